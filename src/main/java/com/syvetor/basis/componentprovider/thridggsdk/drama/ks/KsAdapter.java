package com.syvetor.basis.componentprovider.thridggsdk.drama.ks;

/** A Kuaishou drama (tube) channel; sourceData keeps the SDK's own object. */
public class KsAdapter {
    public String authorId;
    public String authorName;
    public long tubeId;
    public String tubeName;
    public int totalEpisodeCount;
    public long playCount;
    public String coverUrl;
    public boolean isFinished;
    public int freeEpisodeCount;
    public int unlockEpisodeCount;
    public Object sourceData;
}
