// Stand-in for the Kuaishou SDK's AdInfo: advertiser details of an ad (the callers read them by reflection, which finds none on the placeholder ads).
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo;

    public static class AdBaseInfo {
        public String appName;
        public String corporationName;
        public String appPackageName;
        public String productName;
        public String adDescription;
    }
}
