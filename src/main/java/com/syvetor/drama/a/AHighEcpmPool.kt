/*
 * Holds a lazily created singleton with four drama ad wrappers that share one load callback. That
 * callback forwards each loaded wrapper to every registered listener. loadAll starts requests on
 * all four, and getValidCaches merges each key's cached entries from the cache manager into one
 * sorted set.
 */
package com.syvetor.drama.a

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.flags.bean.ValidCache
import com.syvetor.vipgift.StringDecoder

class AHighEcpmPool private constructor(){

    fun loadAll(){
        dramas.forEach {
            it.loadAd()
        }
    }

    /**
     * This is a plain ArrayList, so adding or removing a listener from inside a listener during
     * dispatch throws ConcurrentModificationException. Adding one twice makes it fire twice, and
     * remove drops one occurrence matched by equals.
     */
    private val listeners =   ArrayList<Function1<AHighEcpmDramaA, Unit>>()

    /**
     * Must stay declared above dramas, because property initializers run in order and a later
     * declaration would hand null to every wrapper.
     */
    private val onAdLoaded = object : Function1<AHighEcpmDramaA, Unit>{
        override fun invoke(p1: AHighEcpmDramaA) {
            listeners.forEach {
                it.invoke(p1)
            }
        }
    }

    private val dramas = arrayListOf(
        AHighEcpmDramaA(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ), onAdLoaded),
        AHighEcpmDramaA(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ), onAdLoaded),
        AHighEcpmDramaA(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ), onAdLoaded),
        AHighEcpmDramaA(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ), onAdLoaded),
    )

    fun removeListener(callback: Function1<AHighEcpmDramaA, Unit>){
        listeners.remove(callback)
    }

    fun addListener(callback: Function1<AHighEcpmDramaA, Unit>){
        listeners.add(callback)
    }

    /**
     * JvmName keeps this getter from clashing with getValidCaches() on the JVM; the instance
     * getter below does the same against getInstance().
     */
    @get:JvmName("validCachesValue")
    val validCaches: MutableSet<ValidCache>
        get() = getValidCaches()

    fun getValidCaches(): MutableSet<ValidCache> {
        // sortedSetOf uses natural ordering, so ValidCache must be Comparable. Entries from
        // different keys that compare equal collapse into one, and every call queries again and
        // returns a new set.
        val resultSet = sortedSetOf<ValidCache>()
        dramas.forEach {
            val validCaches = ComponentManager.getInstance().getCacheManager()
                .queryValidCaches(it.getDramaKey(),
                    6)
            if(!validCaches.isEmpty()){
                resultSet.addAll(validCaches)
            }
        }
        return resultSet
    }

    companion object {
        private val INSTANCE by lazy {
            AHighEcpmPool()
        }

        fun getInstance(): AHighEcpmPool {
            return INSTANCE
        }

        @get:JvmName("instanceValue")
        val instance: AHighEcpmPool
            get() = INSTANCE
    }


}
