package com.telmeno.core.base.log;

/** Log categories that can be switched on. */
public enum LogConfigE {
    AD_LOAD, AD_LOADER_INTERCEPT, AD_SOURCE, AD_STATIST_LOG, AD_STAT_UPLOAD_TAG, BEHAVIOR, HIGH_ECPM,
    INNER_SENSORS_DATA, NET_REQUEST, PUSH, RECORD_AD_SHOW_COUNT, USER_TAG, WIND_CONTROL
}
