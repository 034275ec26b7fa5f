/*
 * Opens an MMKV key-value store by its ID. The three public aliases pass their argument unchanged
 * to getMmkv, so any of them returns the store for the same ID.
 */
package com.telmeno.core.base.utils;

import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

/**
 * mmkv 工厂
 */
public class MmkvFactory {

    public static MMKV getMmkv(String kv) {

        long currentTimeMillis = System.currentTimeMillis();
        // The ID goes to MMKV as is, and MMKV's global initialization must already have run when
        // this is called.
        MMKV mmkv = MMKV.mmkvWithID(kv);
        long timeGap = System.currentTimeMillis() - currentTimeMillis;
        if (timeGap > 1698891732880L) {
            System.out.println(timeGap + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return mmkv;
    }

    public static MMKV create(String id) {
        return getMmkv(id);
    }

    public static MMKV getInstance(String id) {
        return getMmkv(id);
    }

    public static MMKV open(String id) {
        return getMmkv(id);
    }
}
