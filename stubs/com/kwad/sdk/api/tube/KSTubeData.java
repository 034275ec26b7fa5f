// Stand-in for the Kuaishou content SDK's KSTubeData: one episode of a drama (tube), as the content page reports it.
package com.kwad.sdk.api.tube;

public class KSTubeData {
    public long tubeId;
    public String tubeName;
    public String authorId;
    public String authorName;
    public String coverUrl;
    public int episodeNumber;
    public int totalEpisodeCount;
    public long playCount;
    public boolean isFinished;
    public boolean isLocked;
    public int freeEpisodeCount;
    public int unlockEpisodeCount;
}
