/*
 * Builds an identifier by hashing the concatenation of the Android ID, a random UUID, wall-clock
 * milliseconds and elapsed-realtime nanoseconds. If reading the Android ID throws, that part is
 * left out and generation continues.
 */
package com.syvetor.drama.util;

import android.os.SystemClock;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.HashUtils;

import java.util.UUID;

public class UniqueIdGenerator {
    /**
     * 生成唯一的id
     */
    public static String generateId() {
        String androidId = "";
        try {
            androidId = ComponentManager.basisProvider.get().getDeviceInfo().getAndroidId();
        } catch (Exception e) {
        }
        String id = androidId + UUID.randomUUID().toString()
                + System.currentTimeMillis()
                + SystemClock.elapsedRealtimeNanos();
        return HashUtils.hash(id);
    }
}
