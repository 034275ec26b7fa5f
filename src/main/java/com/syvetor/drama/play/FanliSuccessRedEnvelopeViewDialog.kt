/*
 * A non-cancelable dialog that shows an award amount, the user's total balance and how far that
 * balance is from the withdrawal minimum. Its close and go buttons follow the same path: read the
 * red pocket icon's screen bounds, dismiss, invoke the matching callback with those bounds, then
 * report the click to Sensors Data. awardNumber and the two callbacks are read only at onStart or
 * click time, so callers set them before showing the dialog or before any click.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.ViewBoundsUtil
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FanliSuccessRedEnvelopeViewDialog(context: Context) : NavBarColor000000Dialog(context, R.style.drama_common_animation_dialog2)   {
    private val ivRedPocket: View? by lazy { findViewById(R.id.iv_red_pocket) }
    private val tvBalanceNum: TextView? by lazy { findViewById(R.id.tv_balance_num) }
    private val tvTotalBalanceNum:TextView? by lazy { findViewById(R.id.tv_total_balance_num ) }
    private val tvTotalBalanceDesc:TextView? by lazy { findViewById(R.id.tv_total_balance_desc ) }

    /**
     * Shown in tvBalanceNum at onStart; when it is null the layout's own text stays.
     */
    var awardNumber: String? = null
    /**
     * Both callbacks receive the icon bounds, or null when the layout has no iv_red_pocket view.
     */
    var goRunnable: ((intArray: IntArray?) -> Unit)? = null
    var closeRunnable: ((intArray: IntArray?) -> Unit)? = null
    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_doubleit_red_envelope_double_success2_dialog
    }

    override fun init() {
        super.init()
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        findViewById<View>(R.id.iv_close)?.let {
            it.setOnClickListener {
                // Bounds are read before dismiss(), while the icon is still on screen.
                val intArray = if (ivRedPocket != null) {
                    ViewBoundsUtil.getViewBounds(ivRedPocket!!)
                } else {
                    null
                }
                dismiss()
                closeRunnable?.invoke(intArray)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }

        findViewById<View>(R.id.iv_go)?.let {
            it.setOnClickListener {
                val intArray = if (ivRedPocket != null) {
                    ViewBoundsUtil.getViewBounds(ivRedPocket!!)
                } else {
                    null
                }
                dismiss()
                goRunnable?.invoke(intArray)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()

        if(awardNumber != null){
            tvBalanceNum?.text = awardNumber
        }

        DataCenter.getInstance().getBalanceInfo { rsp->
            tvTotalBalanceNum?.text = StringDecoder.decode(byteArrayOf(),byteArrayOf()) + rsp.showBalance + ""
            // This is the gap to the minimum. With withdrawMinMoney 10 and showBalance 3.5 the
            // result is 6.5, shown between the decoded texts. A balance at or above the minimum
            // gives zero or less and clears the text.
            DecimalMath.subtractBigDecimal(rsp.withdrawMinMoney.toString() + "", rsp.showBalance).
            toDouble().let {
                if(it > 0){
                    tvTotalBalanceDesc?.text = StringDecoder.decode(byteArrayOf(),byteArrayOf()) + DecimalMath.formatNumber(it) + StringDecoder.decode(byteArrayOf(),byteArrayOf())
                }
                else{
                    tvTotalBalanceDesc?.text = ""
                }
            }
        }
    }
}
