/*
 * Keeps one process-wide registry of ad sources, keyed by type name, plus a set of upper-cased
 * names of the sources that are enabled. initialize builds the single instance once. Its
 * constructor runs registerSources, which tries each built-in source with credential values from
 * the AdSourceConfig and skips any source with an empty value. It then initializes the sources
 * when a global ad config exists and the device is not deactivated. registerFromConfig later adds
 * sources described by AdSourceConfigCache, and getSource, getSources and getSourceNames read the
 * shared map and set.
 */
package com.telmeno.core.adcore.core;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdSourceVersions;
import com.telmeno.core.adcore.ad.loader.AdSourceFactory;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.source.BaseAdSource;
import com.telmeno.core.adcore.ad.source.PlaceholderAdSource;
import com.telmeno.core.deviceActivate.DeviceActivator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdSourceConfigCache;
import unnamed.LogUtils;

public class AdSourceManager {

    /**
     * Maps a source name to the class that createSource instantiates reflectively; createSource
     * throws for a name that has no entry here.
     */
    private static final Map<String, Class<? extends AdSource>> sourceClasses = new HashMap<>();

    /**
     * Names that initAllSources walks, each looked up in sourceMap.
     */
    private final String[] pendingSourceNames = {
    };

    /**
     * Set when initAllSources finishes, so every later call to it returns at once.
     */
    private boolean initialized = false;
    private static AdSourceManager instance;
    private AdSourceConfig config;
    /**
     * Keyed by the name given to loadSource, or by getSourceType() for reflectively created
     * sources; a failed factory lookup still stores a PlaceholderAdSource under its name.
     */
    private Map<String, AdSource> sourceMap;
    /**
     * Holds upper-cased names, while registerFromConfig checks cache keys against it exactly, so a
     * key in another case is not treated as enabled.
     */
    private Set<String> enabledNames;

    /**
     * The config must be set and enabledNames created before registerSources runs, because
     * registration reads credential getters and adds names.
     */
    private AdSourceManager(AdSourceConfig config) {
        this.config = config;
        enabledNames = new HashSet<>();
        registerSources();
    }

    /**
     * Clearing an existing map lets a rerun rebuild it from scratch. Each following call pairs a
     * source name with one or two credential values, and the whole call is skipped when any of
     * those values is empty.
     */
    private void registerSources() {
        if (sourceMap == null) {
            sourceMap = new HashMap<>();
        } else {
            sourceMap.clear();
        }
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey1());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey2());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey3());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey4(),config.getSourceKey5());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey6());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey7());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey8());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey9(),config.getSourceKey10());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey11());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey12(),config.getSourceKey13());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey14());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey15(),config.getSourceKey16());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey17());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey18());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey19());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey20(),config.getSourceKey21());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey22());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey23());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey24());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey25());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey26());
        // Both arguments here are fixed decoded values rather than config getters, so this source
        // does not depend on the AdSourceConfig.
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
));
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey27(),config.getSourceKey28());

        // Skips both the empty-credential check and the version check. The source is keyed by its
        // getSourceType() rather than the passed name, which is enabled whenever construction
        // succeeds.
        instantiateSource(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), BaseAdSource.class);

        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey29(),config.getSourceKey30());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey31());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey32());

        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
));
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
));
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey33());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey34());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey35());
        registerIfAvailable(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), config.getSourceKey36(),config.getSourceKey37());

        // Runs after all registrations so initAllSources sees the complete map; if the guard
        // fails, sources stay uninitialized until initAllSources or initSource is called later.
        if (canInitialize()) {
            initAllSources();
        }
    }

    /**
     * Throws if initialize has not yet created the instance.
     */
    public static AdSourceManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
)
);
        }
        return instance;
    }
    
    /**
     * Returns false when no global ad config is set or the device is deactivated.
     */
    private boolean canInitialize() {
        if (AdCoreContext.getAdConfig() == null) {
            return false;
        } else if (DeviceActivator.getInstance().isDeactivated()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A construction failure is printed and ignored, leaving the map and the name set unchanged.
     */
    private void instantiateSource(String sourceName, Class<? extends AdSource> clazz) {
        AdSource source = null;
        try {
            source = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        };

        if (source != null) {
            sourceMap.put(source.getSourceType(), source);
            enabledNames.add(sourceName.toUpperCase());
        }
    }

    /**
     * Unknown names throw IllegalArgumentException. Any empty param only logs a warning and
     * creates nothing. Unlike registerIfAvailable, there is no version check and no placeholder.
     */
    private void createSource(String sourceName, String... params) {
        Class<? extends  AdSource> aClass = sourceClasses.get(sourceName);
        if (aClass == null) {
            throw new IllegalArgumentException(StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
));
        }

        if (!hasEmptyParam(params)) {
            AdSource source = null;
            try {
                source = aClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.warn(null, aClass.getSimpleName() + StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
));
            };

            if (source != null) {
                sourceMap.put(source.getSourceType(), source);
                enabledNames.add(sourceName.toUpperCase());
                LogUtils.info(null, StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
) + source.getClass().getSimpleName());
            }
        } else {
            LogUtils.warn(null, StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
) + aClass.getSimpleName() + StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
));
        }
    }

    /**
     * A null or zero-length array counts as having no empty value, so a source that needs no
     * credentials passes. Example: ("a", "") returns true, and () returns false.
     */
    private boolean hasEmptyParam(String... params) {
        if (params == null || params.length == 0) {
            return false;
        }

        boolean hasEmptyParam = false;
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                hasEmptyParam = true;
                break;
            }
        }

        return hasEmptyParam;
    }

    /**
     * Returns false without touching the map when a credential is empty. Otherwise loadSource
     * stores the real source or a placeholder and reports whether it is real, and only a real
     * source is enabled. checkSourceVersion either returns true or throws.
     */
    private boolean registerIfAvailable(String sourceName, String... params) {
        if (hasEmptyParam(params)) {
            return false;
        }

        boolean success = loadSource(sourceName);
        if (success && checkSourceVersion(sourceName)) {
            enabledNames.add(sourceName.toUpperCase());
        }
        return success;
    }

    /**
     * Later calls return the existing instance and ignore their config argument; the second null
     * check inside the lock keeps two racing threads from both constructing.
     */
    public static AdSourceManager initialize(AdSourceConfig config) {
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(config);
                }
            }
        }
        return instance;
    }

    /**
     * Even a placeholder is stored, so getSource(name) finds an entry for every name that got this
     * far.
     */
    private boolean loadSource(String sourceName) {
        AdSource source = obtainSource(sourceName);
        sourceMap.put(sourceName, source);
        return !(source instanceof PlaceholderAdSource);
    }

    /**
     * Only in debug mode, compares the bundled version with the latest known one and throws when
     * the bundled one is older. Example: local 3 and latest 5 throws, while 5 and 5 passes. A
     * source with no local version info passes.
     */
    private boolean checkSourceVersion(String sourceName) {
        if (AdCoreContext.isDebugMode()) {
            AdSourceVersions.VersionInfo localVersion = AdSourceVersions.getLocalVersion(sourceName);
            AdSourceVersions.VersionInfo remoteVersion = AdSourceVersions.getLatestVersion(sourceName);
            if (localVersion != null) {
                if (localVersion.getVersion() < remoteVersion.getVersion()) {
                    throw new RuntimeException(StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
) + sourceName + StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
) + remoteVersion.getDescription());
                }
            }
        }
        return true;
    }

    public List<AdSource> getSources() {
        // Returns a copy, so callers cannot change the map; the order follows HashMap iteration
        // and is unspecified.
        return new ArrayList<>(sourceMap.values());
    }

    /**
     * Skips sources that are already ready and those that report asynchronous-callback support.
     * The flag is set even if nothing was initialized.
     */
    public void initAllSources() {
        if (initialized) {
            return;
        }
        for (String name : pendingSourceNames) {
            AdSource source = getSource(name);
            if (source != null && !source.isReady()) {
                // isReady is checked again inside the lock so two threads that both passed the
                // outer check do not both call init.
                synchronized (name) {
                    if (!source.isReady()) {
                        if (! source.isSupportAsynCallback()) {
                            source.init(AdCoreContext.getContext(), AdCoreContext.getAdConfig());
                        }
                    }
                }
            }
        }
        initialized = true;
    }

    /**
     * Unlike initAllSources, this initializes a source whether or not it supports asynchronous
     * callbacks, and it ignores the initialized flag.
     */
    public void initSource(String name) {
        AdSource source = getSource(name);
        if (source != null && !source.isReady()) {
            synchronized (name) {
                if (!source.isReady()) {
                    source.init(AdCoreContext.getContext(), AdCoreContext.getAdConfig());
                }
            }
        }
    }

    /**
     * For each cached entry whose key is not enabled, gathers the non-empty appId, appKey and
     * appSecret in that order. Example: appId "x", appKey "" and appSecret "y" give ["x", "y"], so
     * empty fields are dropped before hasEmptyParam sees them. Entries that are null or already
     * enabled are only logged.
     */
    public void registerFromConfig() {
        Map<String, AdSourceIDConfig> adSourceConfigs = AdSourceConfigCache.getInstance().getAdSourceConfigs();
        for (String adSource: adSourceConfigs.keySet()) {
            AdSourceIDConfig sourceIDConfig = adSourceConfigs.get(adSource);
            if (!enabledNames.contains(adSource) &&
                    sourceIDConfig != null) {
                List<String> params = new ArrayList<>();

                if (!TextUtils.isEmpty(sourceIDConfig.appId)) {
                    params.add(sourceIDConfig.appId);
                }
                if (!TextUtils.isEmpty(sourceIDConfig.appKey)) {
                    params.add(sourceIDConfig.appKey);
                }
                if (!TextUtils.isEmpty(sourceIDConfig.appSecret)) {
                    params.add(sourceIDConfig.appSecret);
                }

                String[] paramArray = params.toArray(new String[0]);

                if (AdCoreContext.isDebugMode()) {
                    LogUtils.debugChunked(StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
), StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
) + adSource + " " + sourceIDConfig.toString());
                    // only the number of credentials is logged, never their values
                    LogUtils.debugChunked(StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
), StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
) + adSource +" "+ paramArray.length);
                }

                // The branch is chosen by the cache key, while the source is then created or
                // registered under sourceIDConfig.platform.
                if (sourceClasses.containsKey(adSource)) {
                    LogUtils.debugChunked(StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
), StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
));
                    createSource(sourceIDConfig.platform, paramArray);
                } else {
                    LogUtils.debugChunked(StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
), StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
));
                    registerIfAvailable(sourceIDConfig.platform, paramArray);
                }
            } else {
                LogUtils.debugChunked(StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
), StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
) +
                        adSource+
                        StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
)
                        );
            }
        }
    }

    public Set<String> getSourceNames() {
        // Read-only view that still reflects names added later.
        return Collections.unmodifiableSet(enabledNames);
    }

    /**
     * Returns null for names never registered, and a PlaceholderAdSource for names whose factory
     * lookup failed.
     */
    public AdSource getSource(String type) {
        return sourceMap.get(type);
    }

    /**
     * The null check covers calls made before registration; otherwise the setting goes to every
     * stored source, placeholders included.
     */
    public void setPersonalizedAdEnabled(boolean personalizedAdEnabled) {
        if (sourceMap == null) {
            LogUtils.warn(null, StringDecoder.decode(
    new byte[]{}, 
    new byte[]{}
));
        } else {
            for (AdSource source : sourceMap.values()) {
                source.personalEnable(personalizedAdEnabled);
            }
        }
    }

    /**
     * When the factory returns null, logs an error and returns a PlaceholderAdSource instead, so
     * the result is never null; loadSource relies on that type to report failure.
     */
    public AdSource obtainSource(String name) {
        AdSource source = AdSourceFactory.create(name);
        if (source != null) {
            LogUtils.info(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
) + name);
        } else {
            LogUtils.error(StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
), StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
) + name + StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
) + name + StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
) + name + StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
));

            source = new PlaceholderAdSource(name);
        }

        return source;
    }
}
