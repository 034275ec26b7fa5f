package com.telmeno.core.adcore.ad.statistics.bean;

/** Base of the statistics beans. */
public class StatisticsBean {
}
