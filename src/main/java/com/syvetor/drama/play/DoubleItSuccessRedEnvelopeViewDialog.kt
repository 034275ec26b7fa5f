/*
 * Displays a reward amount, the user's total balance and how far that balance is from the
 * withdrawal minimum, in a dialog that only its buttons can close. Callers set
 * progressRedpackBean, goTvText and the two callbacks before showing it, because onStart reads
 * them each time the dialog starts. The close and go buttons both follow the same path: read the
 * red pocket image's screen bounds, dismiss, then pass those bounds to closeRunnable or
 * goRunnable.
 */
package com.syvetor.drama.play

import android.content.Context
import android.view.View
import android.widget.TextView

import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.ViewBoundsUtil
import com.syvetor.vipgift.StringDecoder

class DoubleItSuccessRedEnvelopeViewDialog(context: Context) : NavBarColor000000Dialog(
    context, R.style.drama_common_animation_dialog2
) {
    private val layoutId: Int
        get() = R.layout.gz_drama_doubleit_red_envelope_double_success_dialog

    private val ivRedPocket by lazy {
        findViewById<View>(R.id.iv_red_pocket)
    }

    private val tvBalanceNum by lazy {
        findViewById<TextView>(R.id.tv_balance_num)
    }
    private val tvTotalBalanceNum by lazy {
        findViewById<TextView>(R.id.tv_total_balance_num)
    }
    private val tvTotalBalanceDesc by lazy {
        findViewById<TextView>(R.id.tv_total_balance_desc)
    }

    var progressRedpackBean: ProgressRedpackBean? = null
    var closeRunnable: ((IntArray?) -> Unit)? = null
    var goRunnable: ((IntArray?) -> Unit)? = null

    var goTvText = ""

    override fun getLayoutResource(): Int {
        return layoutId
    }

    override fun init() {
        super.init()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            // The bounds are read before dismiss(), so the callback gets where the red pocket sat
            // while shown. The value is null if the view is missing.
            val position = ivRedPocket?.let {
                ViewBoundsUtil.getViewBounds(it)
            }

            dismiss()
            closeRunnable?.invoke(position)
        }

        findViewById<View>(R.id.iv_go)?.setOnClickListener{
            val position = ivRedPocket?.let {
                ViewBoundsUtil.getViewBounds(it)
            }

            dismiss()
            goRunnable?.invoke(position)
        }
    }

    override fun onStart() {
        super.onStart()

        // An empty goTvText keeps the label from the layout.
        if (goTvText.isNotEmpty()) {
            findViewById<TextView>(R.id.iv_go)?.text = goTvText
        }

        progressRedpackBean?.let { progressRedpackBean ->
            tvBalanceNum?.text = DecimalMath.formatNumber(progressRedpackBean.amount).toString()
        }

        // This refreshes on every onStart, so showing the dialog again reloads the balance.
        DataCenter.instance.getBalanceInfo { balance: UserData.BalanceInfo ->
            tvTotalBalanceNum?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + balance.showBalance + ""
            // The gap is withdrawMinMoney minus showBalance. For example, 10 minus 7.5 gives 2.5,
            // which is formatted between the decoded prefix and suffix. A gap of zero or less
            // clears the text.
            val doubleValue = DecimalMath.subtractBigDecimal(balance.withdrawMinMoney.toString(),
                balance.showBalance).toDouble()

            if (doubleValue > 0) {
                tvTotalBalanceDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    DecimalMath.formatNumber(doubleValue) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                tvTotalBalanceDesc?.text = ""
            }
        }
    }
}
