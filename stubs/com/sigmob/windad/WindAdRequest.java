// Stand-in for the Sigmob ad SDK's WindAdRequest: the placement of a request (base of the splash, interstitial, native and reward requests).
package com.sigmob.windad;

import java.util.Map;

public class WindAdRequest {

    private final String placementId;

    protected WindAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /** An error for a request without placement id, else null. */
    public WindAdError invalid() {
        return placementId == null || placementId.isEmpty() ? new WindAdError(-1, "empty placement id") : null;
    }
}
