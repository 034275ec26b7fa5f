/*
 * Keeps one shared instance that holds string keys read from LocalCacheStore, loading each into
 * memory on its first read and writing any non-null update back to the store. Each group check
 * passes one of those keys to isInGroup, which splits the key into segments and reports whether
 * any segment equals the device check digit from CheckDigitUtils. resolveGroupCode scans the
 * device key for a segment whose first part equals that digit, caches the yes/no outcome, and on a
 * match keeps the second part as the code getGroupCode returns. No field access is synchronized.
 */
package com.syvetor.drama.util

import android.text.TextUtils
import com.syvetor.vipgift.StringDecoder
import unnamed.CheckDigitUtils
import unnamed.LocalCacheStore

/**
 * The constructor is private, so the companion's lazy instance is the only one.
 */
class UserGroupTestManager private constructor() {
    /**
     * A null key means not loaded yet, so its getter asks LocalCacheStore again on every call for
     * as long as the store returns null.
     */
    private var deviceKey: String? = null
    private var userTagKey: String? = null
    private var sessionKeyA: String? = null
    private var sessionKeyB: String? = null
    private var tagKeyA: String? = null
    private var tagKeyB: String? = null
    private var tagKeyC: String? = null
    private var tagKeyD: String? = null
    private var channelGroupKey: String? = null
    private var tagKeyE: String? = null

    /**
     * Kept in memory only and starts true, so it reverts on each new process.
     */
    private var testEnabled = true

    /**
     * Only resolveGroupCode sets this, and only when a segment matches and its second part parses
     * as an Int.
     */
    private var groupValue: Int? = null

    /**
     * Null means unresolved. Once set, resolveGroupCode returns it without reading the device key
     * again, so a later setDeviceKey does not change the result.
     */
    private var cachedGroupMatch: Boolean? = null

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so threads racing on first access still get a
         * single instance.
         */
        private val lazyInstance = lazy { UserGroupTestManager() }
        val instance: UserGroupTestManager get() = lazyInstance.value
    }

    fun getDeviceKey(): String? {
        if (deviceKey == null) {
            deviceKey = LocalCacheStore.getOwnerId()
        }
        return deviceKey
    }

    fun getUserTagKey(): String? {
        if (userTagKey == null) {
            userTagKey = LocalCacheStore.getSecondaryValue()
        }
        return userTagKey
    }

    fun getSessionKeyA(): String? {
        if (sessionKeyA == null) {
            sessionKeyA = LocalCacheStore.getLastSession()
        }
        return sessionKeyA
    }

    fun getSessionKeyB(): String? {
        if (sessionKeyB == null) {
            sessionKeyB = LocalCacheStore.getExtraValue()
        }
        return sessionKeyB
    }

    fun getTagKeyA(): String? {
        if (tagKeyA == null) {
            tagKeyA = LocalCacheStore.getLastOutput()
        }
        return tagKeyA
    }

    fun getTagKeyB(): String? {
        if (tagKeyB == null) {
            tagKeyB = LocalCacheStore.getItemSignature()
        }
        return tagKeyB
    }

    fun getTagKeyC(): String? {
        if (tagKeyC == null) {
            tagKeyC = LocalCacheStore.getPrimaryValue()
        }
        return tagKeyC
    }

    fun getTagKeyD(): String? {
        if (tagKeyD == null) {
            tagKeyD = LocalCacheStore.getToken()
        }
        return tagKeyD
    }

    fun getChannelGroupKey(): String? {
        if (channelGroupKey == null) {
            channelGroupKey = LocalCacheStore.getCachedString()
        }
        return channelGroupKey
    }

    fun getTagKeyE(): String? {
        if (tagKeyE == null) {
            tagKeyE = LocalCacheStore.getCacheVersion()
        }
        return tagKeyE
    }

    /**
     * Passing null clears only the in-memory value and leaves the stored one in place, so the next
     * getDeviceKey call reloads it from the store.
     */
    fun setDeviceKey(value: String?) {
        deviceKey = value
        if (value != null) {
            LocalCacheStore.setPrimaryValue(value)
        }
    }

    fun setUserTagKey(value: String?) {
        userTagKey = value
        if (value != null) {
            LocalCacheStore.setSecondaryValue(value)
        }
    }

    fun setSessionKeyA(value: String?) {
        sessionKeyA = value
        if (value != null) {
            LocalCacheStore.setLastSession(value)
        }
    }

    fun setSessionKeyB(value: String?) {
        sessionKeyB = value
        if (value != null) {
            LocalCacheStore.setExtraValue(value)
        }
    }

    fun setTagKeyA(value: String?) {
        tagKeyA = value
        if (value != null) {
            LocalCacheStore.setLastOutput(value)
        }
    }

    fun setTagKeyB(value: String?) {
        tagKeyB = value
        if (value != null) {
            LocalCacheStore.setItemSignature(value)
        }
    }

    fun setTagKeyC(value: String?) {
        tagKeyC = value
        if (value != null) {
            LocalCacheStore.setPrimaryValueAlt(value)
        }
    }

    fun setTagKeyD(value: String?) {
        tagKeyD = value
        if (value != null) {
            LocalCacheStore.setToken(value)
        }
    }

    fun setChannelGroupKey(value: String?) {
        channelGroupKey = value
        if (value != null) {
            LocalCacheStore.setItemCachedString(value)
        }
    }

    fun setTagKeyE(value: String?) {
        tagKeyE = value
        if (value != null) {
            LocalCacheStore.setCacheVersion(value)
        }
    }

    fun isDefaultEnabled(): Boolean {
        return true
    }

    fun isTestEnabled(): Boolean {
        return testEnabled
    }

    fun isTestEnabledAlt(): Boolean {
        return testEnabled
    }

    fun setTestEnabled(value: Boolean) {
        testEnabled = value
    }

    fun isInTagGroupA(): Boolean = isInGroup(getSessionKeyA())

    fun isInTagGroupB(): Boolean = isInGroup(getChannelGroupKey())

    fun isInTagKeyBGroup(): Boolean = isInGroup(getTagKeyB())

    fun isInTagGroupC(): Boolean = isInGroup(getTagKeyA())

    fun isInTagGroupD(): Boolean = isInGroup(getSessionKeyB())

    fun isInTagGroupE(): Boolean = isInGroup(getTagKeyD())

    /**
     * Checks tag key D, tag key B, session key B and session key A in that order and stops at the
     * first true. The channel group key and tag key A are not part of this check.
     */
    fun isInAnyTagGroup(): Boolean {
        return isInTagGroupE() || isInTagKeyBGroup() || isInTagGroupD() || isInTagGroupA()
    }

    fun isInChannelGroup(): Boolean = isInGroup(getUserTagKey())

    fun isInDeviceGroup(): Boolean = isInGroup(getTagKeyC())

    /**
     * Returns false for a null or empty key, and also when splitting or matching throws. Trailing
     * empty segments are dropped before the comparison.
     */
    fun isInGroup(key: String?): Boolean {
        if (key == null) return false
        if (TextUtils.isEmpty(key)) return false

        // The check digit is computed again on every call rather than cached.
        val lastDigit = CheckDigitUtils.computeDeviceCheckDigit().toString()
        return try {
            key.split(Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                .dropLastWhile { it.isEmpty() }
                .toList()
                .any { lastDigit == it }
        } catch (e: Exception) {
            false
        }
    }

    fun getGroupCode(): Int {
        // Returns 30 until resolveGroupCode has found a match with a numeric second part.
        return groupValue ?: 30
    }

    /**
     * Caches the first outcome, whether it is a match or false for a missing or empty device key,
     * and returns that cached outcome on every later call.
     */
    fun resolveGroupCode(): Boolean {
        cachedGroupMatch?.let {
            return it
        }

        if (getDeviceKey() == null) {
            cachedGroupMatch = false
            return false
        }

        getDeviceKey()?.let { key ->
            if (key.isEmpty()) {
                cachedGroupMatch = false
                return false
            }

            val lastDigit = CheckDigitUtils.computeDeviceCheckDigit().toString()
            key.split(*arrayOf<String>()).forEach { segment ->
                val parts = segment.split(*arrayOf<String>())
                // A segment needs at least two parts. For example, if a segment splits into "7"
                // and "12" and the digit is 7, groupValue becomes 12 and the method returns true.
                if (parts.size > 1 && lastDigit == parts[0]) {
                    try {
                        cachedGroupMatch = true
                        // If the second part is not numeric, toInt throws and the catch lets the
                        // scan go on to the next segment. If no later segment matches, the flag
                        // still ends false below.
                        groupValue = parts[1].toInt()
                        return true
                    } catch (_: Exception) {
                    }
                }
            }
        }

        cachedGroupMatch = false
        return false
    }

    /** Test group of the store page B's stay dialog after a failed payment (guess: tag group E). */
    fun isInStayDialogGroup(): Boolean = isInTagGroupE()
}
