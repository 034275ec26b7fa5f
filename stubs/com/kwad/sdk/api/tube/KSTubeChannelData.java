// Stand-in for the Kuaishou content SDK's KSTubeChannelData: one drama (tube) of data/dramas.json.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    public long tubeId;
    public String tubeName;
    public String authorId;
    public String authorName;
    public String coverUrl;
    public int totalEpisodeCount;
    public long playCount;
    public boolean isFinished;
    public int freeEpisodeCount;
    public int unlockEpisodeCount;

    @Override
    public String toString() {
        return "KSTubeChannelData{" + tubeId + ", " + tubeName + ", " + totalEpisodeCount + " episodes}";
    }
}
