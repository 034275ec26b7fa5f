/*
 * Describes the JSON shape of a bid request, and fastjson maps each public field to the key named
 * in its @JSONField annotation, so the Java name and the key can differ. The top-level object
 * holds a list of impressions, one device, optional currencies, the app and an extension block,
 * and each sub-object has its own nested static class. No logic runs here beyond field
 * initializers. Fields marked @Nullable may be absent, while plain int fields stay 0 when their
 * key is missing on parse.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class BidRequest2 {
    @JSONField(name = "id")
    public String requestId;

    /**
     * Each element describes one impression, and nothing here checks the list's size or whether it
     * is null.
     */
    @JSONField(name = "imp")
    public List<Impression> impressions;

    @JSONField(name = "device")
    public Device device;

    /**
     * Nullable, so a request may carry no currency list at all; each impression's bidFloorCurrency
     * is a separate field.
     */
    @JSONField(name = "cur")
    @Nullable
    public List<String> currencies;

    @JSONField(name = "app")
    public App app;

    /**
     * Uses the key ext, the same key Device uses for DeviceExt; the two are distinct types at
     * different nesting levels.
     */
    @JSONField(name = "ext")
    public BidExt bidExt;

    /**
     * The capability flags are boxed Boolean, so null (not stated) stays distinct from false.
     */
    public static class BidExt {
        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportsSplashZoomout;

        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportsH265;

        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;

        @JSONField(name = "opensdk_ver")
        @Nullable
        public String openSdkVersion;

        @JSONField(name = "buyer_id")
        public String buyerId;

    }

    public static class App {
        @JSONField(name = "name")
        @Nullable
        public String name;

        @JSONField(name = "bundle")
        public String bundle;

        @JSONField(name = "id")
        public String appId;

    }

    public static class Device {
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{},new byte[]{});

        @JSONField(name = "osv")
        @Nullable
        public String osVersion;

        @JSONField(name = "model")
        @Nullable
        public String model;

        @JSONField(name = "make")
        @Nullable
        public String make;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        /**
         * Width, height and connectionType are plain ints, so an absent key leaves 0 rather than
         * null.
         */
        @JSONField(name = "w")
        public int width;

        @JSONField(name = "h")
        public int height;

        @JSONField(name = "language")
        @Nullable
        public String language;

        @JSONField(name = "didmd5")
        public String didMd5;

        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "ua")
        public String userAgent;

        @JSONField(name = "ifa")
        public String ifa;

        @JSONField(name = "ext")
        public DeviceExt deviceExt;

        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        public static class Geo {
            @JSONField(name = "country")
            public String country;

            /**
             * Coordinates are carried as strings, not numbers.
             */
            @JSONField(name = "lat")
            public String lat;

            /**
             * The Java field is lon because long is a reserved word, but it is still mapped to the
             * key long.
             */
            @JSONField(name = "long")
            public String lon;

        }

        public static class DeviceExt {
            @JSONField(name = "android_id")
            public String androidId;

            @JSONField(name = "oaid")
            public String oaid;

            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;

        }
    }

    public static class Impression {
        @JSONField(name = "id")
        public String impId;

        @JSONField(name = "tagid")
        public String tagId;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;


        /**
         * Null when the impression has no video object.
         */
        @JSONField(name = "video")
        @Nullable
        public Video video;

        /**
         * Width and height are plain ints that default to 0, while the duration bounds are boxed
         * Integers so that either bound can be left unset.
         */
        public static class Video {
            @JSONField(name = "w")
            public int width;

            @JSONField(name = "h")
            public int height;

            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;

            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;

        }

    }
}
