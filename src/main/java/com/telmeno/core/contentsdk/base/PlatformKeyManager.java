/*
 * Keeps per-platform credential records (app key, secure key, partner, app id) in memory and in an
 * MMKV store. The first getInstance call builds the single instance. Construction opens the store,
 * reads one JSON string and parses it into a map keyed by platform and type joined together. Each
 * of the four getters looks up that joined key and returns one field of the record, or the
 * caller's default when there is no map, no record or an empty field. update replaces the
 * in-memory map and writes it back as JSON under the key it was read from, so the next process
 * start sees the new values.
 */
package com.telmeno.core.contentsdk.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.telmeno.core.contentsdk.base.model.ContentPlatform;
import com.telmeno.core.contentsdk.base.model.ContentPlatformKey;
import com.telmeno.core.contentsdk.base.model.ContentPlatformType;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import com.telmeno.core.base.utils.MmkvFactory;

public final class PlatformKeyManager {
    /**
     * Volatile so that the unsynchronized null check in getInstance sees a fully constructed
     * object published by another thread.
     */
    private static volatile PlatformKeyManager instance;
    private final MMKV store;

    /**
     * May be null if parsing the stored string yields null; every getter then returns its default
     * value.
     */
    private Map<String, ContentPlatformKey> platformKeys;

    public static PlatformKeyManager getInstance() {
        long l=System.currentTimeMillis();
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the outer one from constructing twice.
        if (instance == null) {
            try {
                synchronized (PlatformKeyManager.class) {
                    if (instance == null) {
                        instance = new PlatformKeyManager();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed>1698891739176L){
                    System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                // The exception from construction is passed on unchanged; instance stays null, so
                // the next call tries to build it again.
                throw e;
            }
        }
        PlatformKeyManager ins= instance;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739176L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      return ins;
    }

    @SuppressWarnings("unchecked")
    private PlatformKeyManager() {
        // Later calls to update write to this same store, so the record read here reflects the
        // last update of an earlier run.
        store = MmkvFactory.getMmkv(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));

        // The stored value is a JSON object whose entries are platform+type keys mapped to
        // ContentPlatformKey records; the second argument is what getString returns when nothing
        // is stored.
        String s = store.getString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        // fastjson does the parsing, and the Gson TypeToken only supplies the generic Map<String,
        // ContentPlatformKey> type, so values are built as ContentPlatformKey rather than plain
        // maps.
        Map<String, ContentPlatformKey> stringContentPlatformKeyMap = JSON.parseObject(s
                , new TypeToken<Map<String, ContentPlatformKey>>() {
                }.getType());
        platformKeys = stringContentPlatformKeyMap;
    }


    /**
     * Returns the record's appKey. The lookup key is the two strings joined, e.g. platform "p" and
     * type "t" give "pt".
     */
    public String getAppKey(@ContentPlatform String platform, @ContentPlatformType String type, String defaultValue) {
        final long l=System.currentTimeMillis();
        ContentPlatformKey platformKey;
        if (platformKeys == null) {
            platformKey = null;
        } else {
            platformKey = platformKeys.get(platform + type);
        }

        // TextUtils.isEmpty treats both null and "" as missing, so a record with an empty appKey
        // still falls back to defaultValue.
        if (platformKey != null && !TextUtils.isEmpty(platformKey.appKey)) {
            String appKey= platformKey.appKey;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed>1698891739176L){
                System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return appKey;
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739176L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      return defaultValue;
    }

    /**
     * Same lookup and fallback as getAppKey, but returns appSecureKey.
     */
    public String getAppSecureKey(@ContentPlatform String platform, @ContentPlatformType String type, String defaultValue) {
        final long l=System.currentTimeMillis();
        ContentPlatformKey platformKey;
        if (platformKeys == null) {
            platformKey = null;
        } else {
            platformKey = platformKeys.get(platform + type);
        }

        if (platformKey != null && !TextUtils.isEmpty(platformKey.appSecureKey)) {
            String appSecureKey= platformKey.appSecureKey;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed>1698891739176L){
                System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return appSecureKey;
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739176L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      return defaultValue;
    }

    /**
     * Same lookup and fallback as getAppKey, but returns appPartner.
     */
    public String getAppPartner(@ContentPlatform String platform, @ContentPlatformType String type, String defaultValue) {
        final long l=System.currentTimeMillis();
        ContentPlatformKey platformKey;
        if (platformKeys == null) {
            platformKey = null;
        } else {
            platformKey = platformKeys.get(platform + type);
        }

        if (platformKey != null && !TextUtils.isEmpty(platformKey.appPartner)) {
          String appPartner = platformKey.appPartner;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed>1698891739176L){
                System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return appPartner;
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739176L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return defaultValue;
    }

    /**
     * Same lookup and fallback as getAppKey, but returns appId.
     */
    public String getAppId(@ContentPlatform String platform, @ContentPlatformType String type, String defaultValue) {
        final long l=System.currentTimeMillis();
        ContentPlatformKey platformKey;
        if (platformKeys == null) {
            platformKey = null;
        } else {
            platformKey = platformKeys.get(platform + type);
        }

        if (platformKey != null && !TextUtils.isEmpty(platformKey.appId)) {
            String appId= platformKey.appId;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed>1698891739176L){
                System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return appId;
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739176L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      return defaultValue;
    }


    /**
     * The passed map is kept by reference, so later changes the caller makes to it show up in the
     * getters without another update call, but they are not written to the store.
     */
    public void update(Map<String, ContentPlatformKey> platformKeys) {
        final long l=System.currentTimeMillis();
        this.platformKeys = platformKeys;
        // Writes the whole map under the key the constructor read from, replacing the previous
        // JSON entirely rather than merging entries.
        store.putString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}), JSON.toJSONString(platformKeys));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed>1698891739176L){
            System.out.println(elapsed+com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
