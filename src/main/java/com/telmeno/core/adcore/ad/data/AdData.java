package com.telmeno.core.adcore.ad.data;

/** What a loaded ad worker exposes of its ad: the position and the loader's eCPM. */
public class AdData {
    private final String positionId;
    private final double ecpm;

    public AdData(String positionId, double ecpm) {
        this.positionId = positionId;
        this.ecpm = ecpm;
    }

    public String getPositionId() {
        return positionId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
