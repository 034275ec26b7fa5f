/*
 * Holds eight string values set through a nested builder and turns each one into a resolved string
 * on demand. Each value is passed, together with two decoded strings, to one of four getters on
 * the PlatformKeyManager singleton. Callers get a builder from newBuilder, call its with methods
 * in any order, then call build, which copies the builder's fields onto a fresh instance. The
 * instance has no setters, so its values are fixed once built. Nothing is cached: every resolve
 * call repeats the lookup.
 */
package com.telmeno.core.contentsdk.base;

import com.syvetor.vipgift.StringDecoder;

/**
 * 保存各项参数值，读取时通过 PlatformKeyManager 解析。
 * 各方法中的耗时判断阈值极大，实际不会触发输出。
 */
public final class RequestParams {

    /**
     * Each field is assigned only by RequestParamsBuilder.build and read by exactly one resolve
     * method; a value the builder never received stays null.
     */
    private String secondaryValue;
    private String primaryValue;
    private String fallbackValue;
    private String headerValue;
    private String quaternaryValue;
    private String quinaryValue;
    private String auxValue;
    private String tertiaryValue;

    /**
     * Private, so instances can be created only through the builder.
     */
    private RequestParams() {
    }

    /**
     * Returns a new, empty builder on each call; builders are not shared, so two callers can fill
     * theirs independently.
     */
    public static RequestParamsBuilder newBuilder() {
        // Wall-clock milliseconds are read before and after the work, and the difference is
        // compared with a threshold; every method in this class is wrapped in the same pair of
        // reads.
        long nano_s1 = System.currentTimeMillis();
        RequestParamsBuilder builder = new RequestParamsBuilder();
        long nano_e1 = System.currentTimeMillis() - nano_s1;
        if (nano_e1 > 1698891739175L) {
            System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    /**
     * Resolves secondaryValue through getAppSecureKey; the first two arguments are decoded afresh
     * on each call, and the result is returned without being stored.
     */
    public String resolveSecondary() {
        long nano_s1 = System.currentTimeMillis();
        String s = PlatformKeyManager.getInstance().getAppSecureKey(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), secondaryValue);
        long nano_e1 = System.currentTimeMillis() - nano_s1;
        if (nano_e1 > 1698891739174L) {
            System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    /**
     * Only primaryValue goes through getAppPartner; the other seven values use getAppSecureKey,
     * getAppKey or getAppId.
     */
    public String resolvePrimary() {
        long nano_s1 = System.currentTimeMillis();
        String s = PlatformKeyManager.getInstance().getAppPartner(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), primaryValue);
        long nano_e1 = System.currentTimeMillis() - nano_s1;
        if (nano_e1 > 1698891739174L) {
            System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    /**
     * Shares getAppSecureKey with resolveSecondary and resolveQuaternary, so these three differ
     * only in which stored field is passed as the third argument.
     */
    public String resolveFallback() {
        long nano_s1 = System.currentTimeMillis();
        String s = PlatformKeyManager.getInstance().getAppSecureKey(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), fallbackValue);
        long nano_e1 = System.currentTimeMillis() - nano_s1;
        if (nano_e1 > 1698891739175L) {
            System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    /**
     * headerValue, auxValue and quinaryValue all go through getAppKey with the same two decoded
     * leading arguments.
     */
    public String resolveHeader() {
        long nano_s1 = System.currentTimeMillis();
        String s = PlatformKeyManager.getInstance().getAppKey(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), headerValue);
        long nano_e1 = System.currentTimeMillis() - nano_s1;
        if (nano_e1 > 1698891739174L) {
            System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    /**
     * Resolves the value the builder received through withAuxValue.
     */
    public String resolveAux() {
        long nano_s1 = System.currentTimeMillis();
        String s = PlatformKeyManager.getInstance().getAppKey(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), auxValue);
        long nano_e1 = System.currentTimeMillis() - nano_s1;
        if (nano_e1 > 1698891739174L) {
            System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    /**
     * quinaryValue comes from the builder's quinaryBuffer, which only withQuinaryValue writes.
     */
    public String resolveQuinary() {
        long nano_s1 = System.currentTimeMillis();
        String s = PlatformKeyManager.getInstance().getAppKey(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), quinaryValue);
        long nano_e1 = System.currentTimeMillis() - nano_s1;
        if (nano_e1 > 1698891739174L) {
            System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    /**
     * The only caller of getAppId here; tertiaryValue is filled from the builder's auxLabel field,
     * so the string given to withAuxLabel is what reaches this lookup.
     */
    public String resolveTertiary() {
        long nano_s1 = System.currentTimeMillis();
        String s = PlatformKeyManager.getInstance().getAppId(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), tertiaryValue);
        long nano_e1 = System.currentTimeMillis() - nano_s1;
        if (nano_e1 > 1698891739174L) {
            System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    /**
     * quaternaryValue comes from the builder's fallbackBuffer, which only withQuaternaryValue
     * writes; withFallbackValue feeds fallbackValue instead.
     */
    public String resolveQuaternary() {
        long nano_s1 = System.currentTimeMillis();
        String s = PlatformKeyManager.getInstance().getAppSecureKey(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), quaternaryValue);
        long nano_e1 = System.currentTimeMillis() - nano_s1;
        if (nano_e1 > 1698891739174L) {
            System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    /**
     * Mutable holder that collects values before build; its field names differ from the outer
     * class, and build defines the mapping, for example headerBuffer to headerValue, quinaryBuffer
     * to quinaryValue and auxLabel to tertiaryValue.
     */
    public static class RequestParamsBuilder {

        /**
         * Each setter overwrites its field, so the last call for a given value wins; unset fields
         * stay null and carry null into the built instance.
         */
        private String secondaryValue;
        private String primaryValue;
        private String fallbackValue;
        private String headerBuffer;
        private String fallbackBuffer;
        private String quinaryBuffer;
        private String auxValue;
        private String auxLabel;

        /**
         * Private, so builders come only from RequestParams.newBuilder.
         */
        private RequestParamsBuilder() {
        }

        /**
         * Returns this so calls can be chained; every with method here has the same shape and only
         * differs in which field it writes.
         */
        public RequestParamsBuilder withQuinaryValue(String quinaryValue) {
            long nano_s1 = System.currentTimeMillis();
            this.quinaryBuffer = quinaryValue;
            long nano_e1 = System.currentTimeMillis() - nano_s1;
            if (nano_e1 > 1698891739174L) {
                System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * The label stored here becomes tertiaryValue in build and is then resolved by
         * resolveTertiary through getAppId.
         */
        public RequestParamsBuilder withAuxLabel(String auxLabel) {
            long nano_s1 = System.currentTimeMillis();
            this.auxLabel = auxLabel;
            long nano_e1 = System.currentTimeMillis() - nano_s1;
            if (nano_e1 > 1698891739174L) {
                System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public RequestParamsBuilder withAuxValue(String auxValue) {
            long nano_s1 = System.currentTimeMillis();
            this.auxValue = auxValue;
            long nano_e1 = System.currentTimeMillis() - nano_s1;
            if (nano_e1 > 1698891739174L) {
                System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Writes fallbackValue, which build copies to the outer fallbackValue for resolveFallback.
         */
        public RequestParamsBuilder withFallbackValue(String fallbackValue) {
            long nano_s1 = System.currentTimeMillis();
            this.fallbackValue = fallbackValue;
            long nano_e1 = System.currentTimeMillis() - nano_s1;
            if (nano_e1 > 1698891739174L) {
                System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public RequestParamsBuilder withSecondaryValue(String secondaryValue) {
            long nano_s1 = System.currentTimeMillis();
            this.secondaryValue = secondaryValue;
            long nano_e1 = System.currentTimeMillis() - nano_s1;
            if (nano_e1 > 1698891739174L) {
                System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public RequestParamsBuilder withPrimaryValue(String primaryValue) {
            long nano_s1 = System.currentTimeMillis();
            this.primaryValue = primaryValue;
            long nano_e1 = System.currentTimeMillis() - nano_s1;
            if (nano_e1 > 1698891739174L) {
                System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public RequestParamsBuilder withQuaternaryValue(String quaternaryValue) {
            long nano_s1 = System.currentTimeMillis();
            // Stores into fallbackBuffer rather than a field named after the quaternary value;
            // build copies fallbackBuffer to quaternaryValue.
            this.fallbackBuffer = quaternaryValue;
            long nano_e1 = System.currentTimeMillis() - nano_s1;
            if (nano_e1 > 1698891739174L) {
                System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Copies all eight builder fields into a new instance; the builder keeps its values, so
         * calling build again, or after more with calls, yields another separate instance
         * reflecting the builder's state at that moment.
         */
        public RequestParams build() {
            long nano_s1 = System.currentTimeMillis();
            RequestParams params = new RequestParams();
            params.auxValue = auxValue;
            params.secondaryValue = secondaryValue;
            params.headerValue = headerBuffer;
            params.quaternaryValue = fallbackBuffer;
            params.primaryValue = primaryValue;
            // auxLabel, not auxValue, supplies tertiaryValue; the builder's auxValue was already
            // copied to the outer auxValue above.
            params.tertiaryValue = auxLabel;
            params.fallbackValue = fallbackValue;
            params.quinaryValue = quinaryBuffer;
            long nano_e1 = System.currentTimeMillis() - nano_s1;
            if (nano_e1 > 1698891739174L) {
                System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return params;
        }

        /**
         * Stores into headerBuffer, which build copies to headerValue for resolveHeader and its
         * getAppKey lookup.
         */
        public RequestParamsBuilder withHeaderValue(String headerValue) {
            long nano_s1 = System.currentTimeMillis();
            this.headerBuffer = headerValue;
            long nano_e1 = System.currentTimeMillis() - nano_s1;
            if (nano_e1 > 1698891739174L) {
                System.out.println(nano_e1 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }
    }
}
