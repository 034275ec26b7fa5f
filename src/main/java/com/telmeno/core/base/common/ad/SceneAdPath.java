package com.telmeno.core.base.common.ad;

/** Where an ad page was entered from: ad position (first path) and ad source (second path). */
public class SceneAdPath {
    private final String firstPath;
    private final String secondPath;

    public SceneAdPath(String adPosition, String adSource) {
        this.firstPath = adPosition;
        this.secondPath = adSource;
    }

    public String getFirstPath() { return firstPath; }
    public String getSecondPath() { return secondPath; }
}
