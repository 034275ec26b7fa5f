// Stand-in for the Kuaishou content SDK's KSTubeResult: the dramas a tube request answers.
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.List;

public class KSTubeResult {
    public final List<KSTubeChannelData> tubeList;

    public KSTubeResult(List<KSTubeChannelData> tubeList) {
        this.tubeList = tubeList;
    }

    @Override
    public String toString() {
        return "KSTubeResult" + tubeList;
    }
}
