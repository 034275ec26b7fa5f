package com.telmeno.core.adcore.core.bean;

/** Extra reward info handed to {@code IAdListener2.onAdExtraReward}. */
public class li1llI1ll {
}
