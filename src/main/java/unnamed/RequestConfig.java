/*
 * Holds a set of request options that a caller fills in through the nested Builder and then reads
 * back through getters. The flow is create(tag) to get a Builder seeded with defaults, then
 * chained setters that each return the same builder, then build() to copy every builder field into
 * a new RequestConfig. RequestConfig has no setters and a private constructor, so its values stay
 * as build() left them. Every getter, setter and create() wraps its one field access between two
 * System.currentTimeMillis() readings and prints only when the long difference exceeds a fixed
 * constant; the returned value is read before that check and never depends on it.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * Instances come only from Builder.build(), because the constructor is private and the class is
 * final.
 */
public final class RequestConfig {
    private AdPlayListener handler;
    private Listener listener;
    private Policy policy;
    private Source source;
    private boolean active;
    private boolean cacheable;
    private boolean compressed;
    private boolean secure;
    private boolean verbose;
    private boolean retry;
    /**
     * Stays 0 unless setTimeout was called, since the Builder constructor never assigns it; no
     * unit or range is enforced anywhere shown.
     */
    private int timeout;
    /**
     * Taken unchanged from the argument to create(); nothing checks it, so it can be null or
     * empty.
     */
    private String tag;

    /**
     * Builder seeds cacheable as true, so this returns false only when setCacheable(false) was
     * called before build().
     */
    public boolean isCacheable() {
        long start = System.currentTimeMillis();
        boolean value = this.cacheable;
        long elapsed = System.currentTimeMillis() - start;

        // elapsed is the difference of two millisecond clock readings around a single field read;
        // the print runs only when that difference is above the constant, and value was captured
        // first, so the result is identical either way.
        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Defaults to true from the Builder constructor, like cacheable, verbose, retry and active.
     */
    public boolean getCompressed() {
        long start = System.currentTimeMillis();
        boolean value = this.compressed;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * A config built without setTimeout returns 0 here; a negative value passed to setTimeout
     * comes back unchanged.
     */
    public int getTimeout() {
        long start = System.currentTimeMillis();
        int value = this.timeout;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Null unless setSource was given a non-null value; callers must handle that case themselves.
     */
    public Source getSource() {
        long start = System.currentTimeMillis();
        Source value = this.source;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public boolean isVerbose() {
        long start = System.currentTimeMillis();
        boolean value = this.verbose;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public Listener getListener() {
        long start = System.currentTimeMillis();
        Listener value = this.listener;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * True by default; for example create("x").build().isActive() is true, while
     * create("x").setActive(false).build().isActive() is false.
     */
    public boolean isActive() {
        long start = System.currentTimeMillis();
        boolean value = this.active;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public boolean getRetry() {
        long start = System.currentTimeMillis();
        boolean value = this.retry;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * secure is the only flag whose Builder default is false, so it is true only after
     * setSecure(true).
     */
    public boolean isSecure() {
        long start = System.currentTimeMillis();
        boolean value = this.secure;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public Policy getPolicy() {
        long start = System.currentTimeMillis();
        Policy value = this.policy;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns the same String reference that was passed to create(), with no copy or trimming.
     */
    public String getTag() {
        long start = System.currentTimeMillis();
        String value = this.tag;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Null unless setHandler was called with a listener before build().
     */
    public AdPlayListener getHandler() {
        long start = System.currentTimeMillis();
        AdPlayListener value = this.handler;
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * The only public way to get a Builder, since the Builder constructor is private. Each call
     * makes a fresh Builder, so two callers never share builder state; the tag is fixed here and
     * cannot be changed later.
     */
    public static RequestConfig.Builder create(String tag) {
        long start = System.currentTimeMillis();
        RequestConfig.Builder builder = new RequestConfig.Builder(tag);
        long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1698891739197L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return builder;
    }

    /**
     * Fields keep Java defaults until build() assigns every one of them directly.
     */
    private RequestConfig() {
    }

    /**
     * Mutable and reusable: build() can be called more than once, and each call yields a separate
     * RequestConfig snapshot. Setter calls made after a build() do not alter configs already
     * built. Nothing here is synchronized, so one builder should not be shared across threads
     * while it is being changed.
     */
    public static class Builder {
        /**
         * Final because it is supplied once through the constructor and there is no setter for it.
         */
        private final String tag;
        private AdPlayListener handler;
        private Listener listener;
        private Policy policy;
        private Source source;
        private boolean active;
        private boolean cacheable;
        private boolean compressed;
        private boolean secure;
        private boolean verbose;
        private boolean retry;
        private int timeout;

        /**
         * Returns this so calls can chain; if the same setter is called twice, the last value
         * wins.
         */
        public RequestConfig.Builder setCacheable(boolean cacheable) {
            long start = System.currentTimeMillis();
            this.cacheable = cacheable;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Stores the reference as given; null is accepted and clears any earlier policy.
         */
        public RequestConfig.Builder setPolicy(Policy policy) {
            long start = System.currentTimeMillis();
            this.policy = policy;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public RequestConfig.Builder setRetry(boolean retry) {
            long start = System.currentTimeMillis();
            this.retry = retry;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public RequestConfig.Builder setCompressed(boolean compressed) {
            long start = System.currentTimeMillis();
            this.compressed = compressed;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * No validation: setTimeout(-1) followed by build() gives getTimeout() == -1.
         */
        public RequestConfig.Builder setTimeout(int timeout) {
            long start = System.currentTimeMillis();
            this.timeout = timeout;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public RequestConfig.Builder setActive(boolean active) {
            long start = System.currentTimeMillis();
            this.active = active;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * The Source object is kept by reference, and build() passes that same reference to the
         * config.
         */
        public RequestConfig.Builder setSource(Source source) {
            long start = System.currentTimeMillis();
            this.source = source;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public RequestConfig.Builder setListener(Listener listener) {
            long start = System.currentTimeMillis();
            this.listener = listener;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public RequestConfig.Builder setVerbose(boolean verbose) {
            long start = System.currentTimeMillis();
            this.verbose = verbose;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        public RequestConfig.Builder setSecure(boolean secure) {
            long start = System.currentTimeMillis();
            this.secure = secure;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Accepts null, which removes a handler set by an earlier call.
         */
        public RequestConfig.Builder setHandler(AdPlayListener handler) {
            long start = System.currentTimeMillis();
            this.handler = handler;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Copies all twelve fields, tag included. Primitive flags and timeout are copied by value,
         * but policy, listener, source and handler are copied by reference, so the config and the
         * builder point at the same objects; changes made inside those objects show through both.
         */
        public RequestConfig build() {
            long start = System.currentTimeMillis();
            RequestConfig config = new RequestConfig();
            config.tag = this.tag;
            config.policy = this.policy;
            config.active = this.active;
            config.cacheable = this.cacheable;
            config.secure = this.secure;
            config.listener = this.listener;
            config.retry = this.retry;
            config.verbose = this.verbose;
            config.compressed = this.compressed;
            config.source = this.source;
            config.timeout = this.timeout;
            config.handler = this.handler;
            long elapsed = System.currentTimeMillis() - start;

            if (elapsed > 1698891739197L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return config;
        }

        /**
         * Sets five flags to true; assigning secure false only restates the Java default. timeout
         * and the four object fields are left at 0 and null, which is why their getters return
         * those values when the matching setter is never called.
         */
        private Builder(String tag) {
            this.cacheable = true;
            this.compressed = true;
            this.verbose = true;
            this.retry = true;
            this.active = true;
            this.secure = false;
            this.tag = tag;
        }
    }
}
