package com.telmeno.core.adcore.ad.loader.config;

/** Server mapping of a product's ad id to a position id. */
public class AdProdID2PosAdIDBean {
    public String adProductId;
    public String adPositionId;
}
