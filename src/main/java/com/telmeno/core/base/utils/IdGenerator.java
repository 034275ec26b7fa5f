/*
 * Static helpers for identifiers: an MD5 hash string intended to differ on every call, and a
 * random nine-digit int.
 */
package com.telmeno.core.base.utils;

import android.os.SystemClock;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

import java.util.Random;
import java.util.UUID;

import unnamed.DeviceInfoHelper;
import unnamed.Md5Utils;

/**
 * id生成器
 */
public final class IdGenerator {
    public static String generateUniqueId() {
        final long startTime = System.currentTimeMillis();
        String deviceId = "";
        // Any failure looking up the service or the Android ID is swallowed and leaves deviceId
        // empty; the hash input still varies through the UUID and both clocks.
        try {

            deviceId = DeviceInfoHelper.getAndroidId(ServiceLocator.getService(IModuleSceneAdService.class).getApplication());
        } catch (Exception ignored) {
        }
        // Hashes the device ID, a random UUID, wall-clock millis and elapsed-realtime nanos
        // together, so two calls almost certainly differ, even within one millisecond.
        final String hashString = Md5Utils.hashString(deviceId + UUID.randomUUID().toString() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashString;
    }

    public static int randomId() {
        final long startTime = System.currentTimeMillis();
        // nextInt(899999999) yields 0..899999998, and adding 100000000 gives 100000000..999999998,
        // always nine digits. A fresh Random seeded from nanoTime gives no uniqueness guarantee,
        // so separate calls can return the same value.
        final int nextInt = new Random(System.nanoTime()).nextInt(899999999) + 100000000;
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nextInt;
    }

}
