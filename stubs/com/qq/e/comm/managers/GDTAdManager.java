// Stand-in for the GDT ad SDK's ad manager: answers this install's buyer id for server bidding (made once per process).
package com.qq.e.comm.managers;

import java.util.Map;
import java.util.UUID;

public class GDTAdManager {

    private final String buyerId = UUID.randomUUID().toString();

    GDTAdManager() {
    }

    public String getBuyerId(Map<String, Object> params) {
        return buyerId;
    }
}
