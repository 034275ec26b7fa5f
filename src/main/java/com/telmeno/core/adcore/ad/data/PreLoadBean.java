package com.telmeno.core.adcore.ad.data;

import java.util.List;

/** Server list of ad positions to preload. */
public class PreLoadBean {
    private List<String> positionIds;

    public List<String> getPositionIds() {
        return positionIds;
    }

    public void setPositionIds(List<String> positionIds) {
        this.positionIds = positionIds;
    }
}
