/*
 * Holds a feature's on/off switch and a RequestParams callback. Callers get one only through
 * newBuilder, fill it with the Builder's setters and call build. build copies the builder's two
 * fields into a fresh instance, and that instance has no setters, so later changes to the builder
 * never reach configs already built. The callback is copied as a reference, so the built config
 * and the builder point at the same RequestParams object.
 */
package com.telmeno.core.contentsdk.base;

public final class FeatureConfig {

    /**
     * Defaults to false when setEnabled was never called before build.
     */
    private boolean enabled;

    /**
     * Null unless setCallback received a non-null value before build.
     */
    private RequestParams callback;

    public static Builder newBuilder() {
        long l=System.currentTimeMillis();
        Builder b=new Builder();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739176L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      return b;
    }

    public boolean isEnabled() {
        long l=System.currentTimeMillis();
        boolean e=enabled;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739176L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return e;
    }

    public RequestParams getCallback() {
        long l=System.currentTimeMillis();
        RequestParams c = callback;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739176L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return c;
    }

    /**
     * Private so that build is the only place an instance is made.
     */
    private FeatureConfig() {
    }

    /**
     * Mutable staging object. Each setter returns this so calls can be chained, for example
     * newBuilder().setEnabled(true).setCallback(p).build().
     */
    public static class Builder {

        private boolean enabled;

        private RequestParams callback;

        public Builder setEnabled(boolean enabled) {
            final long l=System.currentTimeMillis();
            this.enabled = enabled;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed>1698891739175L){
                System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return this;
        }

        public Builder setCallback(RequestParams callback) {
            final long l=System.currentTimeMillis();
            this.callback = callback;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed>1698891739175L){
                System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return this;
        }

        /**
         * Can be called more than once. Each call makes a new FeatureConfig holding the builder's
         * current values, so two builds with a setter call between them give two different
         * configs.
         */
        public FeatureConfig build() {
            final long l=System.currentTimeMillis();
            FeatureConfig featureConfig = new FeatureConfig();
            featureConfig.callback = this.callback;
            featureConfig.enabled = this.enabled;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed>1698891739175L){
                System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        return featureConfig;
        }

        private Builder() {
        }
    }
}
