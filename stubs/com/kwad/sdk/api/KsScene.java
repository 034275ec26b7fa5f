// Stand-in for the Kuaishou SDK's KsScene: the ad position of a request.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {

    final long posId;
    final int adNum;

    private KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        /**
         * This stub drops the width; the real builder sends it with the request.
         */
        public Builder width(int width) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
