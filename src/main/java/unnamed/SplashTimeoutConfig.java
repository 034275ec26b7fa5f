/*
 * Resolves a per-device splash timeout from a JSON list of group entries that saveConfig stores in
 * MMKV. getTimeout loads the JSON lazily, parses it with fastjson and takes the first entry whose
 * userGroup equals the device check digit. The result is cached in the instance, so a saveConfig
 * call after the first lookup does not change it. hasTimeout reports whether a matching entry was
 * found.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashTimeoutConfig {
    public static final String CONFIG_KEY = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final SplashTimeoutConfig INSTANCE = ConfigHolder.INSTANCE;
    /**
     * -2 is the result when nothing matches. -1 in cachedTimeout means the timeout has not been
     * computed yet.
     */
    private final int defaultTimeout = -2;
    private final MMKV storage = MMKV.defaultMMKV();
    private String cachedJson;
    private int cachedTimeout = -1;

    private SplashTimeoutConfig() {
    }

    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    // Checks whether the current user group is one of the separated entries.
    private boolean containsUserGroup(String userGroupText) {
        // Splits the text on a decoded separator and compares each part with the device check
        // digit as a decimal string. A failure inside the loop is swallowed and yields false.
        if (TextUtils.isEmpty(userGroupText)) return false;

        String userGroup = String.valueOf(CheckDigitUtils.computeDeviceCheckDigit());
        try {
            String[] userGroupArray = userGroupText.split(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String string : userGroupArray) {
                if (userGroup.equals(string)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Empty input is ignored. The JSON is also held in memory, so a first getTimeout skips the
     * storage read.
     */
    public void saveConfig(String json) {
        if (!TextUtils.isEmpty(json)) {
            this.cachedJson = json;
            storage.encode(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
    }

    public boolean hasTimeout() {
        int timeout = getTimeout();
        return timeout != defaultTimeout;
    }

    public int getTimeout() {
        // For example, with [{"userGroup":3,"timeout":4},{"userGroup":7}] and check digit 7, the
        // second entry matches and, lacking a timeout, gives 5. With check digit 2 nothing
        // matches, and a parse failure leaves configs null; both end at -2.
        if (cachedTimeout == -1) {
            if (TextUtils.isEmpty(cachedJson)) {
                cachedJson = storage.decodeString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(cachedJson)) {
                List<FirstSplashTimeoutBean> configs = null;
                try {
                    configs = JSON.parseArray(cachedJson, FirstSplashTimeoutBean.class);
                } catch (Exception e) {
                }
                if (configs != null) {
                    int group = CheckDigitUtils.computeDeviceCheckDigit();
                    for (FirstSplashTimeoutBean config : configs) {
                        // The null check comes first because the boxed userGroup is unboxed for
                        // the comparison.
                        if (config.userGroup != null && config.userGroup == group) {
                            if (config.timeout != null)
                                this.cachedTimeout = config.timeout;
                            else
                                this.cachedTimeout = 5;
                            break;
                        }
                    }
                }
            }
        }
        // Once -2 is stored, later calls return it without reading storage again.
        if (cachedTimeout == -1) {
            cachedTimeout = defaultTimeout;
        }
        return cachedTimeout;
    }

    private static class ConfigHolder {
        private static final SplashTimeoutConfig INSTANCE = new SplashTimeoutConfig();
    }
}
