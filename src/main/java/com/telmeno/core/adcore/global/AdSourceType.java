package com.telmeno.core.adcore.global;

/** Ad types a loader serves. */
public enum AdSourceType {
    SPLASH,
    INTERACTION,
    FULL_VIDEO,
    REWARD_VIDEO,
    FEED
}
