package com.syvetor.drama.datacenter

import unnamed.ViewSupplier

internal object DataCenterFactory : ViewSupplier<DataCenter> {

    override fun invoke(): DataCenter {
        return DataCenter().apply {
            loadWithDelay(Long.MIN_VALUE) {

            }
        }
    }

}
