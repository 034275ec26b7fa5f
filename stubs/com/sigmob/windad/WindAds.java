// Stand-in for the Sigmob ad SDK's WindAds: answers this install's SDK token for server bidding (made once per process).
package com.sigmob.windad;

import java.util.UUID;

public final class WindAds {

    private static final WindAds SHARED = new WindAds();
    private final String token = UUID.randomUUID().toString();

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return SHARED;
    }

    public String getSDKToken() {
        return token;
    }
}
