/*
 * A key-value persistence layer over three MMKV stores obtained from MmkvHolder: one for usage and
 * counter records, timestamps, dates and lists, one for single string and flag values plus a saved
 * signature, and one for per-item expiry entries. Structured records and lists are kept as JSON
 * text through fastjson and parsed back on read. Every read and write first looks up its store by
 * id, so when MmkvHolder returns null, writes do nothing and reads fall back to null, zero, an
 * empty list or the current time. Counter methods follow a load, update, save cycle with a per-day
 * reset.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.syvetor.basis.net.NetworkConfig
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.MmkvHolder
import com.syvetor.basis.utils.date.DateFormatter
import com.syvetor.basis.utils.date.DateStyle
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import java.util.Date

object LocalCacheStore {
    /** The store itself, for callers that write LocalCacheStore.instance. */
    @JvmField
    val instance: LocalCacheStore = this

    /**
     * Store ids and keys are produced by StringDecoder.decode once, when the object is first
     * initialised, and are shared by every accessor below.
     */
    private val recordStoreId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyUsageRecord = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyCounterRecord = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val valueStoreId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyPrimaryValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keySecondaryValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyCachedString = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyOwnerId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyCacheVersion = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyLastTimestamp = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Entries in this store are keyed by the item's id alone, with no prefix, so each id holds one
     * entry that a later save overwrites.
     */
    private val expiryStoreId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyItemCountPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyStoredList = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyDate = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyExpireTime = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyPendingValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyToken = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyItemSignature = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyExtraValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyLastSession = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyLastOutput = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keyBoolFlag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val keySignature = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * If the stored JSON is absent, empty or fails to parse, this returns null, and callers treat
     * that as a fresh record.
     */
    private fun loadCounterRecord(): DailyCounterRecord? {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.let { mmkv ->
            try {
                val jsonString = mmkv.decodeString(keyCounterRecord, "")
                if (!TextUtils.isEmpty(jsonString)) {
                    return JSON.parseObject(jsonString, DailyCounterRecord::class.java)
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Each write replaces the whole serialised record under its key, so callers must pass a fully
     * updated record.
     */
    private fun saveUsageRecord(record: UsageRecord) {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.let { mmkv ->
            mmkv.encode(keyUsageRecord, JSON.toJSONString(record))
        }
    }

    private fun saveCounterRecord(record: DailyCounterRecord) {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.let { mmkv ->
            mmkv.encode(keyCounterRecord, JSON.toJSONString(record))
        }
    }

    /**
     * Returns the saved expiry only while the item's current value still matches the one saved
     * with it, so a change of current value invalidates the entry.
     */
    fun getItemExpiry(item: DramaItem?): Long {
        MmkvHolder.getInstance().getMmkv(expiryStoreId)?.let { mmkv ->
            item?.dramaInfo?.let { dramaInfo ->
                val keySuffix = "${dramaInfo.id}"
                val cachedValue = mmkv.decodeString(keySuffix, "")
                if (!TextUtils.isEmpty(cachedValue)) {
                    cachedValue?.let { value ->
                        // Stored as "<current>,<expireTime>"
                        val parts = value.split(",", ignoreCase = true)
                        // Example: for id 42 with stored "7,5000", a current value of 7 returns
                        // 5000, while a current value of 8 returns 0.
                        if (parts[0] == "${dramaInfo.current}") {
                            // A missing second part or a non-numeric value throws inside the try,
                            // and this method then yields 0.
                            return try { parts[1].toLong() } catch (e: Exception) { 0 }
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Pairs with isSignatureChanged, which compares the value saved here against a freshly
     * computed signature.
     */
    fun saveSignature() {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.let { mmkv ->
            mmkv.encode(keySignature, NetworkConfig.getSignature(AppContextHolder.getContext()))
        }
    }

    fun getPrimaryValue(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyPrimaryValue, null)
    }

    fun getOwnerId(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyOwnerId, null)
    }

    /**
     * Writes the "<current>,<expireTime>" form that getItemExpiry splits on the comma.
     */
    fun saveItemExpiry(item: DramaItem?, expireTime: Long) {
        MmkvHolder.getInstance().getMmkv(expiryStoreId)?.let { mmkv ->
            item?.dramaInfo?.let { dramaInfo ->
                val keySuffix = "${dramaInfo.id}"
                val value = "${dramaInfo.current},$expireTime"
                mmkv.encode(keySuffix, value)
            }
        }
    }

    /**
     * Returns false when no date has been saved, because a null stored value never equals the
     * formatted current date.
     */
    fun isTodayRecorded(): Boolean {
        val storedDate = getDate()
        val currentDate = DateFormatter.format(Date(), DateStyle.YYYY_MM_DD)
        return currentDate == storedDate
    }

    fun getExtraValue(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyExtraValue, null)
    }

    /**
     * When nothing is stored, or the store is unavailable, this returns the current time, so an
     * unset timestamp reads as "now".
     */
    fun getLastTimestamp(): Long {
        return MmkvHolder.getInstance().getMmkv(recordStoreId)?.decodeLong(keyLastTimestamp, System.currentTimeMillis()) ?: System.currentTimeMillis()
    }

    fun setLastOutput(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyLastOutput, value)
    }

    /**
     * The list is kept as a JSON array string and read back by getStoredList.
     */
    fun saveList(results: List<String>) {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.let { mmkv ->
            mmkv.encode(keyStoredList, JSON.toJSONString(results))
        }
    }

    fun setLastTimestamp(timestamp: Long) {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.encode(keyLastTimestamp, timestamp)
    }

    fun getPendingValue(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyPendingValue, null)
    }

    fun setLastSession(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyLastSession, value)
    }

    /**
     * A missing or unparsable record counts as 0.
     */
    fun getCounterCount(): Int {
        val record = loadCounterRecord()
        return if (record == null) 0 else record.count
    }

    fun setPendingValue(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyPendingValue, value)
    }

    fun setPrimaryValue(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyOwnerId, value)
    }

    fun setExpireTime(expireTime: Long) {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.encode(keyExpireTime, expireTime)
    }

    fun setExtraValue(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyExtraValue, value)
    }

    fun setCacheVersion(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyCacheVersion, value)
    }

    /**
     * Returns true when the saved signature does not contain the current one, which includes the
     * case where nothing was saved yet, and also when the store is unavailable.
     */
    fun isSignatureChanged(): Boolean {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.let { mmkv ->
            val cached = mmkv.decodeString(keySignature, "")
            val current = NetworkConfig.getSignature(AppContextHolder.getContext())
            return !cached.contains(current)
        }
        return true
    }

    fun getLastSession(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyLastSession, null)
    }

    fun getItemSignature(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyItemSignature, null)
    }

    fun getToken(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyToken, null)
    }

    /**
     * 3600000 ms is one hour, so if now is 1000, the stored expiry becomes 3601000.
     */
    fun refreshExpireTime() {
        val expireTime = System.currentTimeMillis() + 3600000
        setExpireTime(expireTime)
    }

    fun setToken(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyToken, value)
    }

    /**
     * Yields true when the flag was never written, and null only when the store is unavailable.
     */
    fun getBoolFlag(): Boolean? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeBool(keyBoolFlag, true)
    }

    /**
     * The count resets to 1 on the first call of a new day, while the total keeps growing across
     * days.
     */
    fun incrementUsageRecord() {
        var usageRecord = loadUsageRecord()
        if (usageRecord == null) {
            usageRecord = UsageRecord()
        }

        val currentTotal = usageRecord.count
        val accumulatedTotal = usageRecord.total
        // Example: a record with count 3, total 10 and lastTime earlier today becomes count 4,
        // total 11. If lastTime was yesterday, it becomes count 1, total 11.
        val isToday = DateUtils.isToday(usageRecord.lastTime)

        usageRecord.count = if (isToday) currentTotal + 1 else 1
        usageRecord.total = accumulatedTotal + 1
        usageRecord.lastTime = System.currentTimeMillis()

        saveUsageRecord(usageRecord)
    }

    fun setSecondaryValue(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keySecondaryValue, value)
    }

    fun getCachedString(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyCachedString, null)
    }

    fun setPrimaryValueAlt(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyPrimaryValue, value)
    }

    /**
     * Missing, empty or unparsable JSON all give an empty list rather than null.
     */
    fun getStoredList(): List<String> {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.let { mmkv ->
            val jsonString = mmkv.decodeString(keyStoredList, "")
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    return JSON.parseArray(jsonString, String::class.java)
                } catch (e: Exception) {
                }
            }
        }
        return emptyList()
    }

    fun getSecondaryValue(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keySecondaryValue, null)
    }

    fun getCacheVersion(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyCacheVersion, null)
    }

    /**
     * A missing store, empty JSON or a parse error all return null. incrementUsageRecord then
     * starts from a new UsageRecord.
     */
    fun loadUsageRecord(): UsageRecord? {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.let { mmkv ->
            try {
                val jsonString = mmkv.decodeString(keyUsageRecord, "")
                if (!TextUtils.isEmpty(jsonString)) {
                    return JSON.parseObject(jsonString, UsageRecord::class.java)
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * A stored value of 0 means unset, so the expiry is first persisted as one hour from now, and
     * that moment is then returned.
     */
    fun getExpireTime(): Long {
        var expireTime = MmkvHolder.getInstance().getMmkv(recordStoreId)?.decodeLong(keyExpireTime, 0) ?: 0L
        if (expireTime == 0L) {
            refreshExpireTime()
            expireTime = System.currentTimeMillis() + 3600000
        }
        return expireTime
    }

    /**
     * Uses the same per-day reset rule as incrementUsageRecord, but on the separately stored
     * DailyCounterRecord.
     */
    fun incrementDailyCounter() {
        var counterRecord = loadCounterRecord()
        if (counterRecord == null) {
            counterRecord = DailyCounterRecord()
        }

        val currentTotal = counterRecord.count
        val accumulatedTotal = counterRecord.total

        counterRecord.count = if (DateUtils.isToday(counterRecord.lastTime)) currentTotal + 1 else 1
        counterRecord.total = accumulatedTotal + 1
        counterRecord.lastTime = System.currentTimeMillis()

        saveCounterRecord(counterRecord)
    }

    fun saveTodayDate() {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.encode(keyDate, DateFormatter.format(Date(), DateStyle.YYYY_MM_DD))
    }

    /**
     * Each item's count lives under the prefix key joined with itemKey and defaults to 0 when
     * absent.
     */
    fun getItemCount(itemKey: String): Long {
        return MmkvHolder.getInstance().getMmkv(recordStoreId)?.decodeLong(keyItemCountPrefix + itemKey, 0L) ?: 0
    }

    /**
     * The read goes through getItemCount, so a count of 2 under "abc" is rewritten as 3. Two
     * concurrent callers could read the same value.
     */
    fun incrementItemCount(itemKey: String) {
        MmkvHolder.getInstance().getMmkv(recordStoreId)?.let { mmkv ->
            val currentCount = getItemCount(itemKey) + 1L
            mmkv.encode(keyItemCountPrefix + itemKey, currentCount)
        }
    }

    fun setItemSignature(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyItemSignature, value)
    }

    /**
     * Holds the formatted date written by saveTodayDate, which isTodayRecorded compares against
     * today.
     */
    fun getDate(): String? {
        return MmkvHolder.getInstance().getMmkv(recordStoreId)?.decodeString(keyDate, null)
    }

    fun setBoolFlag(flag: Boolean) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyBoolFlag, flag)
    }

    fun setItemCachedString(value: String) {
        MmkvHolder.getInstance().getMmkv(valueStoreId)?.encode(keyCachedString, value)
    }

    fun getLastOutput(): String? {
        return MmkvHolder.getInstance().getMmkv(valueStoreId)?.decodeString(keyLastOutput, null)
    }
}
