// Stand-in for the Kuaishou SDK's ads: what the placeholder ads share (their position and the extra info they answer).
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

abstract class KsAdBase {

    final long posId;

    KsAdBase(KsScene scene) {
        this.posId = scene.posId;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("posId", posId);
        return map;
    }

    String label(String kind) {
        return "Kuaishou placeholder " + kind + " (" + posId + ")";
    }
}
