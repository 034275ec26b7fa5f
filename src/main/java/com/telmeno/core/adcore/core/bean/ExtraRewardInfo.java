package com.telmeno.core.adcore.core.bean;

/** The extra reward a video reports on top of its normal reward. */
public class ExtraRewardInfo {
}
