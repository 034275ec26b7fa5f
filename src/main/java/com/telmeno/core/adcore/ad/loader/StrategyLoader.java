package com.telmeno.core.adcore.ad.loader;

/** Loader of the automatic-strategy configuration of the positions (the server sends it with each position). */
public class StrategyLoader {
}
