/*
 * Builds a new DataCenter on each call, starting loadWithDelay with Long.MIN_VALUE and an empty
 * callback.
 */
package com.syvetor.drama.datacenter


internal object DataCenterFactory : Function0<DataCenter> {

    override fun invoke(): DataCenter {
        return DataCenter().apply {
            loadWithDelay(Long.MIN_VALUE) {

            }
        }
    }

}
