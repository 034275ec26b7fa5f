package com.telmeno.core.adcore.ad.controller;

import java.util.List;

import unnamed.AdListener2;

/** One request for a position's configuration and the listener of its answer. */
public class PositionConfigRequest {
    private final String positionId;
    private final String productId;
    private final boolean refresh;
    private final List<String> bidList;
    private final AdListener2 listener;

    public PositionConfigRequest(String positionId, String productId, boolean refresh, List<String> bidList,
                                 AdListener2 listener) {
        this.positionId = positionId;
        this.productId = productId;
        this.refresh = refresh;
        this.bidList = bidList;
        this.listener = listener;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getProductId() {
        return productId;
    }

    /** The request asks for a fresh configuration (no fallback to the cached one). */
    public boolean isRefresh() {
        return refresh;
    }

    /** Sources that take part in bidding. */
    public List<String> getBidList() {
        return bidList;
    }

    public AdListener2 getListener() {
        return listener;
    }
}
