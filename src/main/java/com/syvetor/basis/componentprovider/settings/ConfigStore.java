/*
 * Stores one configuration string in an MMKV store and reads it back, either raw or parsed into a
 * ConfigModel with fastjson. Both the store id and the entry key come from StringDecoder. Every
 * method opens the store through MmkvHolder and quietly skips its work when that yields null.
 */
package com.syvetor.basis.componentprovider.settings;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.MmkvHolder;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

public class ConfigStore {
    private static final String MMKV_ID = StringDecoder.decode(
            new byte[]{}, new byte[]{}
    );
    private static final String DATA_KEY = StringDecoder.decode(
            new byte[]{}, new byte[]{}
    );

    public static ConfigModel loadConfig() {
        String rawConfig = loadRawConfig();
        try {
            // A parse failure is swallowed and falls through to return null, so callers must
            // handle a null model.
            return JSON.parseObject(rawConfig, ConfigModel.class);
        } catch (Exception e) {
        }
        return null;
    }

    public static void saveConfig(String config) {
        MMKV mmkv = MmkvHolder.getInstance().getMmkv(MMKV_ID);
        if (mmkv != null) {
            mmkv.encode(DATA_KEY, config);
        }
    }

    public static String loadRawConfig() {
        MMKV mmkv = MmkvHolder.getInstance().getMmkv(MMKV_ID);
        if (mmkv != null) {
            return mmkv.decodeString(DATA_KEY, "");
        }
        return "";
    }

}
