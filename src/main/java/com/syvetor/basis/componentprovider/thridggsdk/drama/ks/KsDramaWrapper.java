package com.syvetor.basis.componentprovider.thridggsdk.drama.ks;

/**
 * A Kuaishou drama episode as the app sees it: position and length in the player, the drama's details ({@link #info})
 * and the SDK's own content item. The details are also reached as tube info/data.
 */
public class KsDramaWrapper {
    /** What a tip or list needs of a drama. */
    public static class DramaInfo {
        public long id;
        public long dramaId;
        public String title;
        public String coverUrl;
        public String recommendation;
        public int center;
    }

    /** The full details of a Kuaishou drama and its current episode. */
    public static class KsDramaInfo extends DramaInfo {
        public String authorId;
        public String authorName;
        public long tubeId;
        public String tubeName;
        public String dramaName;
        public String description;
        public int episodeNumber;
        public int totalEpisodeCount;
        public int episodeTotal;
        public long playCount;
        public long heatNum;
        public int lastViewNo;
        public int receiveAwardNo;
        public boolean isFinished;
        public boolean isLocked;
        public boolean needUnlock;
        public int freeEpisodeCount;
        public int unlockEpisodeCount;

        public int getTotalEpisodes() {
            return totalEpisodeCount;
        }
    }

    public String id;
    public int position;
    public long videoDuration;
    public Object contentItem;
    public KsDramaInfo info;
    private DramaInfo dramaInfo;

    public DramaInfo getDramaInfo() {
        return dramaInfo != null ? dramaInfo : info;
    }

    /** Sets the drama's details; full details also become {@link #info}. */
    public void setDramaInfo(DramaInfo dramaInfo) {
        this.dramaInfo = dramaInfo;
        if (dramaInfo instanceof KsDramaInfo) info = (KsDramaInfo) dramaInfo;
    }

    public KsDramaInfo getTubeInfo() {
        return info;
    }

    public KsDramaInfo getTubeData() {
        return info;
    }

    public long getDuration() {
        return videoDuration;
    }
}
