package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/** Stand-in for UROI's ad enums (ad-attribution SDK, not served by any registry): the ad networks. */
public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
