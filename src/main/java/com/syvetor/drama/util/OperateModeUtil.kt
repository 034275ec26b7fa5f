/*
 * Answers feature-mode questions through callbacks, most of them derived from one operating mode
 * that getOperateMode fetches from DataCenter once and caches in the companion's operateMode. Four
 * is-methods compare that mode with a MODE constant, while isQuickReceiveMode and the two numbered
 * lottery variants read other DataCenter values directly. Except for a cached mode, the answer may
 * come later, whenever DataCenter invokes its callback, so callers must not rely on it being
 * synchronous.
 */
package com.syvetor.drama.util

import androidx.annotation.IntDef
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.vipgift.StringDecoder

class OperateModeUtil {

    /**
     * 快速领取功能的AB模式
     */
    fun isQuickReceiveMode(function1: (Boolean, Int) -> Unit) {
        DataCenter.getInstance().getWithdrawGuideTest { withdrawGuide ->
            // the index data gives one withdraw-guide code: 0 = off, 1 = new-user style, 2 = old-user style
            val isOpen = withdrawGuide != 0
            // Any other nonzero code, say 3, still yields isOpen true with showStyle 0.
            var showStyle = 0
            if (withdrawGuide == 1) {
                showStyle = 1
            } else if (withdrawGuide == 2) {
                showStyle = 2
            }
            function1.invoke(isOpen, showStyle)
        }
    }

    /**
     * 判断是否是惊喜任务及阶梯提现模式
     */
    fun isOperateModeLotteryAndLevelWithdraw(function1: (Boolean) -> Unit) {
        getOperateMode { function1.invoke(it == MODE_FOUR) }
    }

    /**
     * Passes on only the first flag from isLotteryAndLevelWithdrawVersion and ignores the second;
     * isOperateModeLotteryAndLevelWithdraw2 behaves identically.
     */
    fun isOperateModeLotteryAndLevelWithdraw1(function1: (Boolean) -> Unit) {
        DataCenter.getInstance().isLotteryAndLevelWithdrawVersion { isLottery, _ ->
            function1.invoke(isLottery)
        }
    }

    /**
     * 判断是否是大额返现模式
     */
    fun isOperateModeBigCashBack(function1: (Boolean) -> Unit) {
        getOperateMode { function1.invoke(it == MODE_THREE) }
    }

    /**
     * 判断是否是弱网模式
     */
    fun isOperateModeWeakNetEarn(function1: (Boolean) -> Unit) {
        // getOperateMode itself never assigns MODE_TWO, so this is true only if operateMode was
        // set to it directly.
        getOperateMode { function1.invoke(it == MODE_TWO) }
    }


    /**
     * Served from the cache once set; until then every call issues its own request, so overlapping
     * first calls each query DataCenter.
     */
    fun getOperateMode(callback: (Int) -> Unit) {
        if (operateMode != MODE_NONE) {
            callback.invoke(operateMode)
            return
        }
        DataCenter.getInstance().requestOperateMode { mode ->
            if (mode.isNullOrEmpty()) {
                DataCenter.getInstance().isMemberUser { isMember ->
                    if (isMember) {
                        operateMode = MODE_THREE
                        callback.invoke(MODE_THREE)
                    } else {
                        operateMode = MODE_ONE
                        callback.invoke(MODE_ONE)
                    }
                }
            } else if (mode == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                operateMode = MODE_THREE
                callback.invoke(MODE_THREE)
            } else if (mode == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                operateMode = MODE_FOUR
                callback.invoke(MODE_FOUR)
            } else {
                operateMode = MODE_ONE
                callback.invoke(MODE_ONE)
            }
        }
    }

    fun isOperateModeVIP(function1: (Boolean) -> Unit) {
        getOperateMode { function1.invoke(it == MODE_ONE) }
    }

    fun isOperateModeLotteryAndLevelWithdraw2(function1: (Boolean) -> Unit) {
        DataCenter.getInstance().isLotteryAndLevelWithdrawVersion { isLottery, _ ->
            function1.invoke(isLottery)
        }
    }


    @IntDef(MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.TYPE) // AnnotationTarget.TYPE表示该注解可以用于任何类型的位置
    annotation class OperateMode

    companion object {
        /**
         * Public and shared by every OperateModeUtil instance, including ones built outside
         * instance, so outside writes change what getOperateMode returns.
         */
        var operateMode: Int = MODE_NONE
        private const val MODE_NONE = 0
        const val MODE_ONE = 1
        const val MODE_TWO = 2
        const val MODE_THREE = 3
        const val MODE_FOUR = 4

        val instance: OperateModeUtil
            get() = InstanceHolder.instance
    }

    private object InstanceHolder {
        val instance = OperateModeUtil()
    }
}
