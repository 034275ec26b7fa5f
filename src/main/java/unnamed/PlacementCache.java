/*
 * Decides whether an ad placement may be shown, using placement rules that arrive as a JSON array.
 * The rules are kept in memory in a map keyed by placement, and the raw JSON is kept in an MMKV
 * store. updateConfig parses new JSON into the map right away and schedules a background write of
 * the raw text. Until the map exists, getPlacementMap rebuilds it from storage, so rules saved
 * earlier still apply after a restart. canShow looks up a placement's rule and compares its two
 * day thresholds with the account's registration age and the install age.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.utils.DateUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.MmkvHolder;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：广告位缓存类
 */
public class PlacementCache {
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Storage key under which saveJson writes the raw JSON and getPlacementMap reads it back.
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + PlacementCache.class.getSimpleName();
    /**
     * Null means not built yet. It stays null while stored JSON is absent or does not parse to a
     * list, so each later lookup reads storage again.
     */
    private Map<String, PlacementConfig> placementMap = null;

    /**
     * Resolved once in the constructor, so every read and write goes through this single MMKV
     * instance.
     */
    private final MMKV storage;

    /**
     * Holder idiom: the JVM initializes this class on the first getInstance call, which creates
     * the singleton lazily with thread-safe class initialization.
     */
    private static final class InstanceHolder {
        /**
         * 单例对象
         */
        private static final PlacementCache INSTANCE = new PlacementCache();
    }


    private PlacementCache() {
        storage = MmkvHolder.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取单例对象
     */
    public static PlacementCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取本地缓存中的所有广告位配置
     */
    private Map<String, PlacementConfig> getPlacementMap() {
        // Lazy load: only reached while no parse has produced a map.
        if (placementMap == null) {
            String json = storage.decodeString(cacheKey, "");
            parseConfig(json);
        }

        return placementMap;
    }

    /**
     * 解析配置
     */
    private void parseConfig(String json) {
        // A null string leaves the current map untouched. Parse exceptions are swallowed, which
        // also leaves it untouched.
        if (json != null) {
            try {
                List<PlacementConfig> configs = JSON.parseArray(json, PlacementConfig.class);
                if (configs != null) {
                    // A fresh map replaces the old one before the loop. If an element throws
                    // partway through, the placements added so far remain in use.
                    placementMap = new HashMap<>();
                    for (PlacementConfig config : configs) {
                        String[] userGroups = config.getUserGroups();
                        // A config is kept when any one of its groups passes the check. Several
                        // matching groups just re-put the same entry. Configs sharing an
                        // adPlacement overwrite each other, so the last matching one wins.
                        for (String userGroup : userGroups) {
                            if (CheckDigitUtils.containsCheckDigit(userGroup)) {
                                placementMap.put(config.adPlacement, config);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 是否可以显示该广告
     *
     * @return true  显示广告
     * false  不显示广告
     */
    public boolean canShow(String adPlacement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Every path except the two inside the registration-age branch returns false: a missing
        // map, an empty map, an unknown placement, a null config or a parse error.
        Map<String, PlacementConfig> configMap = getPlacementMap();
        if (configMap != null) {
            if (!configMap.isEmpty()) {
                if (configMap.containsKey(adPlacement)) {
                    PlacementConfig config = configMap.get(adPlacement);
                    if (config != null) {
                        debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});

                        String dayAndTimes = config.dayAndTimes;
                        try {
                            // dayAndTimes must split into at least two integers. A null value, a
                            // single part or non-numeric text throws, and the catch below turns
                            // that into false.
                            String[] day_time = dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int beginTime = Integer.parseInt(day_time[0]);
                            int endTime = Integer.parseInt(day_time[1]);

                            debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + beginTime;
                            debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + endTime;

                            UserInfo userInfo = ComponentManager.ComponentExecutorProvider.get().getAccountService().getUserInfo();
                            // With no user info the registration time falls back to now, so the
                            // day count is 0 and any positive beginTime enters the first branch.
                            long registerLong = System.currentTimeMillis();
                            if (userInfo != null) {
                                registerLong = userInfo.registerTime;
                            }
                            long timeInterval = DateUtils.daysBetween(registerLong, System.currentTimeMillis());
                            debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeInterval + StringDecoder.decode(new byte[]{}, new byte[]{});

                            // Example with beginTime 7 and endTime 30: registered 3 days ago gives
                            // 3 < 7, so check installs. An install age of 20 is at most 30, so
                            // true. An install age of 31 gives false. Registered 7 or more days
                            // ago always gives false.
                            if (timeInterval < beginTime) {
                                // 注册不满N天
                                debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeInterval;
                                // An endTime of -1 skips the install-age check entirely, so the
                                // placement shows for everyone under beginTime days.
                                if (endTime == -1) {
                                    // 当endTime为-1时，直接显示
                                    debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + endTime;
                                    debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    return true;
                                }

                                // The upper bound is checked against install age, not registration
                                // age, so the two thresholds measure different clocks.
                                long installDays = DeviceUtils.getInstallDays();
                                debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + installDays + StringDecoder.decode(new byte[]{}, new byte[]{});
                                if (installDays <= endTime) {
                                    //  不超过 endTime
                                    debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + endTime;
                                    debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    return true;
                                } else {
                                    //  超过 endTime
                                    debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeInterval;
                                    debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    return false;
                                }
                            } else {
                                // 注册满N天
                                debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeInterval;
                                debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                return false;
                            }
                        } catch (Exception e) {
                            debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
                            debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return false;
                        }
                    } else {
                        debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return false;
                    }
                } else {
                    debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            } else {
                debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        } else {
            debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            debugInfo = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }

    /**
     * 广告位配置
     */
    public static class PlacementConfig {
        /**
         * Each name maps a JSON key onto the public field, so fastjson fills these fields directly
         * when parseConfig runs.
         */
        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        @JSONField(name = "adPlacement")
        public String adPlacement;

        /**
         * 获取用户组
         */
        public String[] getUserGroups() {
            // A null userGroup yields an empty array, so that config matches no group and
            // parseConfig never stores it.
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new String[0];
        }
    }

    /**
     * 将广告位配置写入缓存
     */
    private void saveJson(String json) {
        // Write failures are swallowed. The in-memory map is already updated by then, so the
        // current run is unaffected but the next start may read older JSON.
        try {
            storage.encode(cacheKey, json);
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty input is ignored and keeps the current map. Parsing runs on the caller's
     * thread so canShow sees the new rules at once. The raw string is still scheduled for saving
     * even if it failed to parse, in which case the next start rebuilds from that stored text.
     */
    public void updateConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        parseConfig(json);
        TaskScheduler.getInstance().execute(() -> saveJson(json));
    }

}
