/*
 * Models the body of an ad bid request as plain public fields that fastjson serializes, with each
 * annotation giving the JSON key written for its field. The top level carries a request id, an SDK
 * token, test and auction type flags, a list of impressions, and nested device and app objects,
 * with Geo nested inside Device. Nothing here fills in or validates the fields, so callers must
 * set them before serialization.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class BidRequest {
    /**
     * The key comes from the annotation's name, not the Java field, so renaming a field keeps the
     * JSON unchanged, while editing the name changes what the receiver gets.
     */
    @JSONField(name = "id")
    public String requestId;
    @JSONField(name = "sdktoken")
    public String sdkToken;
    /**
     * Int fields that are never set default to 0 and are still serialized as 0.
     */
    @JSONField(name = "test")
    public int testMode;
    @JSONField(name = "at")
    public int auctionType;
    /**
     * Holds one Imp per requested slot, each with its own impression id and placement id.
     */
    @JSONField(name = "imp")
    public List<Imp> imps;
    @JSONField(name = "device")
    public Device device;
    @JSONField(name = "app")
    public App app;


    /**
     * Describes a single impression slot: its id, the display manager and version, the floor
     * currency and the placement id.
     */
    public static class Imp {
        @JSONField(name = "id")
        public String impId;
        @JSONField(name = "displaymanager")
        public String displayManager;
        @JSONField(name = "displaymanagerver")
        public String displayManagerVersion;
        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;
        @JSONField(name = "placementid")
        public String placementId;
    }

    public static class Device {
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{}, new byte[]{});
        @Nullable
        @JSONField(name = "osv")
        public String osVersion;
        @JSONField(name = "dpid")
        public String dpid;
        @JSONField(name = "dpidmd5")
        public String dpidMd5;
        @JSONField(name = "timezone")
        public String timezone;
        @JSONField(name = "language")
        @Nullable
        public String language;
        @JSONField(name = "model")
        @Nullable
        public String model;
        @JSONField(name = "imei")
        public String imei;
        @JSONField(name = "imeimd5")
        public String imeiMd5;
        @JSONField(name = "ip")
        public String ip;
        @JSONField(name = "ipv6")
        public String ipv6;
        /**
         * Stays null unless a location is supplied; Geo keeps latitude, longitude and accuracy as
         * strings, not numbers.
         */
        @JSONField(name = "geo")
        public Geo geo;
        @JSONField(name = "mccmnc")
        @Nullable
        public String mccMnc;
        @JSONField(name = "make")
        @Nullable
        public String make;
        @JSONField(name = "brand")
        @Nullable
        public String brand;
        @JSONField(name = "ua")
        public String userAgent;
        @JSONField(name = "connectiontype")
        public int connectionType;
        @JSONField(name = "devicetype")
        public int deviceType;
        @JSONField(name = "ifa")
        public String advertisingId;
        /**
         * The w/h pair and the two screen size fields are separate keys, and all four are written.
         */
        @JSONField(name = "w")
        public int width;
        @JSONField(name = "h")
        public int height;
        @JSONField(name = "scrennwidth")
        public int screenWidth;
        @JSONField(name = "screenheight")
        public int screenHeight;

        @JSONField(name = "oaid")
        public String oaid;
        @JSONField(name = "oaidmd5")
        public String oaidMd5;

        public static class Geo {
            @JSONField(name = "lat")
            public String latitude;
            @JSONField(name = "lon")
            public String longitude;
            @JSONField(name = "accuracy")
            public String accuracy;
        }
    }

    /**
     * Identifies the requesting application by id, name, bundle and version, with orientation sent
     * as an int code.
     */
    public static class App {
        @JSONField(name = "id")
        public String appId;
        @JSONField(name = "name")
        @Nullable
        public String name;
        @JSONField(name = "bundle")
        public String bundle;
        @JSONField(name = "ver")
        public String version;
        @JSONField(name = "orientation")
        public int orientation;
    }
}
