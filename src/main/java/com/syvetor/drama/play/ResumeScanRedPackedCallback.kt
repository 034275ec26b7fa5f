/*
 * Starts a delayed radar red-packet scan only when the given tag is non-null and is a known
 * lottery tag.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter

object ResumeScanRedPackedCallback :(String?)-> Unit{
    override fun invoke(it: String?) {
        if (it != null && DataCenter.getInstance().containsLotteryTag(it)) {
            RadarRedPacketsCenter.instance.delayScan()
        }
    }
}
