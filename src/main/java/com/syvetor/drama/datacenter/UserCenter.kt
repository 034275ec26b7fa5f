/*
 * Provides one shared UserCenter that loads the signed-in account and drives login through the
 * account service from ComponentManager. loadUser can answer from a JSON cache; otherwise it
 * fetches the account, writes it back to the cache and reports it. login checks the network, opens
 * the service's login flow, exchanges the returned result for a token and then calls
 * loadUser(false, ...) to fetch the fresh account. User-facing failures appear as toasts whose
 * text comes from StringDecoder.
 */
package com.syvetor.drama.datacenter

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.account.AccountInfo
import com.syvetor.basis.componentprovider.account.DramaAListener
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ToastUtils2
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.JsonCache
import unnamed.LoadCallback
import unnamed.LoadResult

class UserCenter {
    companion object {
        private val storageKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private const val maxValue = Long.MAX_VALUE
        private const val minValue = Long.MIN_VALUE
        private const val expiryMillis = 600000L
        private const val timeoutMillis = 30000L

        const val modeOne = 1
        const val modeTwo = 2

        /**
         * The instance field reads this lazy value while the companion initializes, so the object
         * exists as soon as the companion loads. getInstance returns the same object.
         */
        private val dataCenter by lazy {
            UserCenter()
        }

        fun getInstance() = dataCenter

        /**
         * JvmField exposes this as a plain static field for Java callers.
         */
        @JvmField
        val instance: UserCenter = dataCenter

    }


    /**
     * Loads the account; when [force] is set, a cached account is returned first if present.
     */
    fun loadUser(force: Boolean, callback: Function1<AccountInfo?, Unit>?) {
        // With force false the cache is never consulted, and the account service is queried
        // directly.
        if (force) {
            val jsonObject = JSONObject()
            val cachePath: String = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            jsonObject.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), cachePath
            )
            // The lookup request holds a single entry naming the cache path.
            val cache = JsonCache.getCache(jsonObject)
            // isEmpty also covers a null result, which falls through to the service fetch below.
            if (!TextUtils.isEmpty(cache)) {
                // The cached text is parsed with fastjson into an AccountInfo.
                val accountInfo =
                    com.alibaba.fastjson.JSON.parseObject(cache, AccountInfo::class.java)
                callback?.invoke(accountInfo)
                return
            }
        }

        // The force flag is also forwarded to fetchUser.
        ComponentManager.ComponentExecutorProvider.get().getAccountService().fetchUser(
            object : DramaAListener {
                override fun onSuccess(accountInfo: AccountInfo?) {
                    // A null account neither updates the cache nor invokes the callback.
                    if (accountInfo == null) {
                        return
                    }
                    // The save request carries one decoded key/value pair plus the account, which
                    // is serialized by fastjson and re-parsed as an org.json object so that it
                    // nests as an object rather than a string.
                    val jsonObject = JSONObject()
                    jsonObject.put(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    jsonObject.put(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), JSONObject(JSON.toJSONString(accountInfo))
                    )
                    // The cache is written before the callback runs.
                    JsonCache.saveCache(jsonObject)
                    callback?.invoke(accountInfo)
                }

                // On failure the callback is not invoked.
                override fun onFailure(msg: String?) {
                }
            },
            force
        )

    }

    fun login(callback: Function1<AccountInfo?, Unit>?) {
        // Without a network connection, a toast is shown and the callback is never invoked.
        if (!AppContextHolder.isNetworkAvailable(AppContextHolder.getContext())) {
            ToastUtils2.show(
                AppContextHolder.getContext(),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            return
        }
        ComponentManager.ComponentExecutorProvider.get().getAccountService().login(
            AppContextHolder.getContext(),
            object : LoadCallback {
                override fun onSuccess(result: LoadResult?) {
                    // A null login result only shows a toast. A non-null one is exchanged for a
                    // token, and success then loads the account with force false, skipping the
                    // cache. A failed exchange shows a toast without invoking the callback.
                    result?.let {
                        ComponentManager.ComponentExecutorProvider.get().getAccountService()
                            .exchangeToken(result, { _ ->
                                loadUser(false, callback)
                            }, { _ ->
                                ToastUtils2.show(
                                    AppContextHolder.getContext(),
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                            })

                    } ?: ToastUtils2.show(
                        AppContextHolder.getContext(),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }

                override fun onCancel() {
                    ToastUtils2.show(
                        AppContextHolder.getContext(),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    // Cancel reports null to the caller, unlike token-exchange failure.
                    callback?.invoke(null)
                }

                override fun onError(errorMessage: String?) {
                    ToastUtils2.show(
                        AppContextHolder.getContext(),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    // Login errors likewise report null after the toast.
                    callback?.invoke(null)
                }

            })
    }

}
