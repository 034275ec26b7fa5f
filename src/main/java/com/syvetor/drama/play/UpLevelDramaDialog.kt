/*
 * Shows a non-cancellable level-up dialog with the user's current level. If withdraw info was
 * supplied through refreshWithdrawInfo before showing, it also shows the level and amount needed
 * for a withdrawal. onStart asks DataCenter for the current exp and level, fills the text views,
 * and sets gotoWithdrawPage true only when the level meets the first withdraw condition's target.
 * The close and I-see buttons each store their callback into runnable, and callDismiss passes
 * gotoWithdrawPage to it.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.TextStyler
import com.syvetor.vipgift.StringDecoder

class UpLevelDramaDialog(var activity: Activity) : AnimationDialog(activity, R.style.drama_common_animation_dialog2) {

    /**
     * Set by whichever button is clicked; if the dialog is dismissed without a click, it stays
     * null and no callback runs.
     */
    private var runnable: ((Boolean) -> Unit)? = null
    var closeRunnable: ((Boolean) -> Unit)? = null
    var iSeeRunnable: ((Boolean) -> Unit)? = null
    private var tvLevel: TextView? = null
    private var tvTargetLevel: TextView? = null
    private var tvTargetQian: TextView? = null
    private var tvDesc: TextView? = null
    private var tvISee: TextView? = null
    /**
     * Reset in each onStart so a previous showing's result does not carry over, and set only
     * inside the level callback.
     */
    private var gotoWithdrawPage = false
    private var ivClose: View? = null
    private var withdrawInfo: UserData.WithdrawInfo? = null

    override fun callDismiss() {
        runnable?.invoke(gotoWithdrawPage)
        super.callDismiss()
    }

    override fun getLayoutResource(): Int {
        return R.layout.up_level_drama_dialog
    }

    override fun init() {
        setCancelable(false)
        tvLevel = findViewById(R.id.tv_level)
        TextStyler.applyGradient(
            tvLevel,
            StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf()),
            StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf())
        )
        tvTargetLevel = findViewById(R.id.tv_target_level)
        tvTargetQian = findViewById(R.id.tv_target_qian)
        tvDesc = findViewById(R.id.tv_desc)
        tvISee = findViewById(R.id.tv_i_see)
        ivClose = findViewById(R.id.iv_close)
        ivClose?.setOnClickListener {
            runnable = closeRunnable
            dismiss()
        }
        tvISee?.setOnClickListener {
            runnable = iSeeRunnable
            dismiss()
        }
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        gotoWithdrawPage = false
        val dataCenter = DataCenter.getInstance()
        dataCenter.getUserExpAndLevel { curExp: Long, curLevel: Int ->
            tvLevel?.text = curLevel.toString()
        }
        withdrawInfo?.let { withdrawInfo ->
            tvTargetQian?.text = withdrawInfo.amount.toString()
            val dataCenter = DataCenter.getInstance()
            dataCenter.getUserExpAndLevel { curExp: Long, curLevel: Int ->
                withdrawInfo.withdrawConditions?.let {
                    // Only the first condition counts, and an empty list leaves the target level,
                    // button and description text unchanged.
                    if (it.isEmpty()) return@getUserExpAndLevel
                    val withdrawCondition = it[0]
                    tvTargetLevel?.text = StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf()) + withdrawCondition.targetNum
                    // For example, level 3 with target 5 shows a gap of 2 levels plus the amount
                    // and keeps gotoWithdrawPage false, while level 5 or above sets it true.
                    if (curLevel < withdrawCondition.targetNum) {
                        tvISee?.text = StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf())
                        gotoWithdrawPage = false
                        tvDesc?.text = StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf()) +
                            (withdrawCondition.targetNum - curLevel) +
                            StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf()) +
                            withdrawInfo.amount
                    } else {
                        tvDesc?.text = StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf()) + withdrawInfo.amount
                        tvISee?.text = StringDecoder.decodeSensitive(byteArrayOf(), byteArrayOf())
                        gotoWithdrawPage = true
                    }
                }

            }
        }

    }

    /**
     * Must be called before the dialog starts because onStart reads withdrawInfo, and without it
     * only the current level is shown.
     */
    fun refreshWithdrawInfo(withdrawInfo: UserData.WithdrawInfo) {
        this.withdrawInfo = withdrawInfo
    }
}
