// Stand-in for the Baidu ad SDK's RequestParameters: the size asked for an ad (extras have no effect on the placeholder).
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    final int width;
    final int height;

    private RequestParameters(Builder b) {
        this.width = b.width;
        this.height = b.height;
    }

    public static class Builder {
        private int width;
        private int height;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public Builder addCustExt(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
