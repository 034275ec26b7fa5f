/*
 * Returns the MMKV instance that MmkvFactory gives for the id, under this class's name.
 */
package com.telmeno.core.base.utils;

import com.tencent.mmkv.MMKV;

/** Another name for MmkvFactory.getMmkv. */
public final class MmkvUtils {
    private MmkvUtils() {
    }

    public static MMKV getMmkv(String id) {
        return MmkvFactory.getMmkv(id);
    }
}
