/*
 * Builds and sends the drama-related POST requests. Each public method follows the same path: it
 * builds a URL from the debug-aware host, seeds a JSON body from baseParams, adds its own fields,
 * passes the whole object through NetworkConfig.signJson, and hands it to one of two transport
 * clients. The record-style requests also put a string form of a separate dataJson through
 * signParams, which signs it with the current account uid and a millisecond timestamp. The
 * signature is sent together with that same timestamp. dispatchRequest picks NetClient or
 * NetRequest by a URL substring check, except in postIdArray, which always uses NetClient. The
 * companion object shares a single lazily created instance.
 */
package com.syvetor.drama.model

import android.text.TextUtils
import com.android.volley.Response
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.net.BaseNetModel
import com.syvetor.basis.net.NetClient
import com.syvetor.basis.net.NetRequest
import com.syvetor.basis.net.NetworkConfig
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.basis.utils.DeviceUtils
import com.syvetor.basis.utils.SignUtils
import com.syvetor.vipgift.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * DebugUtils.isDebug() is read on every call rather than cached, so the host and signing mode
 * follow the debug state at the moment each request is built.
 */
class DramaNetModel : BaseNetModel(AppContextHolder.getContext()) {

    override fun getBaseUrl(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 根据 URL 是否包含指定片段选择请求通道：
     * - 包含：走 NetClient 通道
     * - 不包含：走 NetRequest 通道
     */
    private fun dispatchRequest(
        url: String,
        body: JSONObject,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        // The match is case-sensitive because ignoreCase is false. Any URL containing the fragment
        // goes to NetClient.postJson, and every other URL goes to NetRequest.post, with the same
        // body and callbacks.
        if (url.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
            NetClient.postJson(url, body, listener, errorListener)
        } else {
            NetRequest.post(url, body, listener, errorListener)
        }
    }

    /**
     * 获取签名参数：调用 SignUtils 对 body + uid + timestamp 进行签名
     */
    private fun signParams(bodyStr: String?, timestamp: Long): String {
        // Returns an empty string instead of throwing in three cases: a null or empty body, an
        // empty uid, or an exception from SignUtils. Callers still put that empty value into the
        // request.
        if (TextUtils.isEmpty(bodyStr)) return ""
        // The uid is looked up on every call, so an account change between two requests changes
        // the signing input of the second one.
        val accountService = ComponentManager.ComponentExecutorProvider.provide().accountService()
        val userInfo = accountService.userInfo
        val uid = userInfo.uid
        if (TextUtils.isEmpty(uid)) return ""
        try {
            // The timestamp is passed as its decimal text (for example, 1234L becomes "1234"), so
            // callers must send the same Long they passed here.
            val sign = SignUtils.sign(bodyStr, uid, timestamp.toString())
            return sign
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 获取剧相关设置
     */
    fun fetchSettings(
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkConfig.buildUrl(
            NetworkConfig.getHost(DebugUtils.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DebugUtils.isDebug()
        )
        val json = NetworkConfig.newJson(baseParams)
        // Unlike the record requests, this body carries only baseParams plus the fixed integer 7
        // before signJson runs, and it has no user signature.
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 7)
        val signed = NetworkConfig.signJson(json, DebugUtils.isDebug())
        dispatchRequest(url, signed, listener, errorListener)
    }

    /**
     * 提交 ID 数组，固定走 NetClient 通道
     */
    fun postIdArray(
        arr: JSONArray,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkConfig.buildUrl(
            NetworkConfig.getHost(DebugUtils.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DebugUtils.isDebug()
        )
        val json = NetworkConfig.newJson(baseParams)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), arr)
        // This call bypasses dispatchRequest, so the request goes to NetClient whatever the URL
        // contains.
        NetClient.postJson(url, NetworkConfig.signJson(json, DebugUtils.isDebug()), listener, errorListener)
    }

    /**
     * POST 记录请求
     */
    fun postRecord(
        dramaId: Long,
        ids: Int,
        status: Int,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkConfig.buildUrl(
            NetworkConfig.getHost(DebugUtils.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            apiPath(),
            DebugUtils.isDebug()
        )

        // 主体数据（将被签名）
        val dataJson = JSONObject()
        // dataJson is built only to produce the text handed to signParams. For dramaId 42, ids 3
        // and status 1, it holds exactly those three values.
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaId)
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ids)
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), status)

        // 公共参数
        val json = NetworkConfig.newJson(baseParams)
        // A single clock read feeds both the signature and the sent timestamp field. Reading the
        // clock twice could make the two values differ.
        val timestamp = System.currentTimeMillis()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signParams(dataJson.toString(), timestamp))
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timestamp)
        // signJson is called only after every field, including the user signature and timestamp,
        // has been put into json.
        val signed = NetworkConfig.signJson(json, DebugUtils.isDebug())
        dispatchRequest(url, signed, listener, errorListener)
    }

    /**
     * POST 签名请求，参数值为 2
     */
    fun postTypeTwo(
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkConfig.buildUrl(
            NetworkConfig.getHost(DebugUtils.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            apiPath(),
            DebugUtils.isDebug()
        )
        val dataJson = JSONObject()
        // The signed payload is a one-entry object holding the constant 2. postTypeOne follows the
        // same steps with the value 1.
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
        val json = NetworkConfig.newJson(baseParams)
        val timestamp = System.currentTimeMillis()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signParams(dataJson.toString(), timestamp))
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timestamp)
        val signed = NetworkConfig.signJson(json, DebugUtils.isDebug())
        dispatchRequest(url, signed, listener, errorListener)
    }

    /**
     * POST 签名请求，参数值为 1
     */
    fun postTypeOne(
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkConfig.buildUrl(
            NetworkConfig.getHost(DebugUtils.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            apiPath(),
            DebugUtils.isDebug()
        )
        val dataJson = JSONObject()
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        val json = NetworkConfig.newJson(baseParams)
        val timestamp = System.currentTimeMillis()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signParams(dataJson.toString(), timestamp))
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timestamp)
        val signed = NetworkConfig.signJson(json, DebugUtils.isDebug())
        dispatchRequest(url, signed, listener, errorListener)
    }

    /**
     * POST 埋点事件
     */
    fun postEvent(
        eventType: Int,
        eventGroup: Int,
        eventCount: Int,
        extraParams: String?,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkConfig.buildUrl(
            NetworkConfig.getHost(DebugUtils.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DebugUtils.isDebug()
        )
        val json = NetworkConfig.newJson(baseParams)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventType)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventGroup)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventCount)
        // The event time is a fresh clock read taken when the request is built.
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        // TextUtils.isEmpty treats null and "" alike, so the extra field is left out in both cases
        // rather than sent empty.
        if (!TextUtils.isEmpty(extraParams)) {
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), extraParams)
        }
        val signed = NetworkConfig.signJson(json, DebugUtils.isDebug())
        dispatchRequest(url, signed, listener, errorListener)
    }

    /**
     * POST 详细记录请求
     */
    fun postDetail(
        dramaId: Long,
        ids: Int,
        status: Int,
        extr: String,
        info: String,
        ts: Int,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkConfig.buildUrl(
            NetworkConfig.getHost(DebugUtils.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            apiPath(),
            DebugUtils.isDebug()
        )
        // This uses the same signing scheme as postRecord with three more values. ts is an Int
        // supplied by the caller and is separate from the Long timestamp read below for signing.
        val dataJson = JSONObject()
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaId)
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ids)
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), status)
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), extr)
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info)
        dataJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ts)
        val json = NetworkConfig.newJson(baseParams)
        val timestamp = System.currentTimeMillis()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signParams(dataJson.toString(), timestamp))
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timestamp)
        val signed = NetworkConfig.signJson(json, DebugUtils.isDebug())
        dispatchRequest(url, signed, listener, errorListener)
    }

    /**
     * POST ID 列表
     */
    fun postIdList(
        ids: List<String>,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkConfig.buildUrl(
            NetworkConfig.getHost(DebugUtils.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            apiPath(),
            DebugUtils.isDebug()
        )
        val json = NetworkConfig.newJson(baseParams)
        // JSONArray(ids) keeps the list order. An empty list still sends an empty array under the
        // key.
        val idsArray = JSONArray(ids)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), idsArray)
        val signed = NetworkConfig.signJson(json, DebugUtils.isDebug())
        dispatchRequest(url, signed, listener, errorListener)
    }

    /**
     * POST 标志位请求
     */
    fun postFlag(
        flag: Boolean,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkConfig.buildUrl(
            NetworkConfig.getHost(DebugUtils.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            apiPath(),
            DebugUtils.isDebug()
        )
        val json = NetworkConfig.newJson(baseParams)
        var deviceScore = 0.0
        // Any exception from DeviceUtils, including a failed conversion to Double, leaves
        // deviceScore at 0.0.
        try {
            deviceScore = DeviceUtils.getInstance().getValue().toDouble()
        } catch (e: Exception) {
        }
        // Only a positive score is sent, so a zero score, a negative score or a failed lookup
        // leaves the field out entirely.
        if (deviceScore > 0) {
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deviceScore)
        }
        // The flag is sent as an integer: true as 1 and false as 0.
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (flag) 1 else 0)
        val signed = NetworkConfig.signJson(json, DebugUtils.isDebug())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        dispatchRequest(url, signed, listener, errorListener)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the instance, along with the context passed to
         * BaseNetModel, is created once on first access from any thread.
         */
        val dramaNetModel: DramaNetModel by lazy {
            DramaNetModel()
        }

        val instance: DramaNetModel
            @JvmName("instance") get() = dramaNetModel

        @JvmStatic
        fun getInstance(): DramaNetModel = dramaNetModel
    }
}
