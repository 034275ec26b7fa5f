// Stand-in for the CSJ (Pangle) ad SDK's AdSlot: the ad position and the express view size of a request.
package com.bytedance.sdk.openadsdk;

/**
 * Only the code id and the express view size are kept; setAdCount, setImageAcceptedSize and the
 * other setters ignore their arguments, unlike the SDK, where they shape the request (setAdCount,
 * for one, sets how many ads may come back).
 */
public class AdSlot {

    final String codeId;
    final float expressWidth;
    final float expressHeight;

    private AdSlot(Builder b) {
        this.codeId = b.codeId;
        this.expressWidth = b.expressWidth;
        this.expressHeight = b.expressHeight;
    }

    public static class Builder {
        private String codeId;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder setPrimeRit(String primeRit) {
            return this;
        }

        public Builder setAdloadSeq(int seq) {
            return this;
        }

        public Builder supportRenderControl() {
            return this;
        }

        public Builder withBid(String adm) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
