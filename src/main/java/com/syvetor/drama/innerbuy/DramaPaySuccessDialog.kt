/*
 * Shows a payment-success notice whose close and confirm buttons both just dismiss it.
 * `closeRunnable` runs after the base `callDismiss()` and after the base back-press handling, so
 * callers can react to the dialog going away.
 */
package com.syvetor.drama.innerbuy

import android.app.Activity
import android.view.View
import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.drama.R

class DramaPaySuccessDialog constructor(var activity: Activity):
    AnimationDialog(activity, R.style.drama_common_animation_dialog2){

    var closeRunnable : Runnable? = null
    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_pay_success_drama_dialog
    }

    override fun init() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        findViewById<View>(R.id.close_iv)?.run {
            setOnClickListener {
                dismiss()
            }
        }
        findViewById<View>(R.id.sure_tv)?.run {
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun callDismiss() {
        super.callDismiss()
        // Runs only after the base dismissal work has finished.
        closeRunnable?.run()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling, whether or not that handling dismisses the dialog.
        closeRunnable?.run()
    }

    // The pages set these callbacks with Kotlin lambdas
    fun setCloseRunnable(action: () -> Unit) {
        // Replaces any earlier close callback.
        closeRunnable = Runnable(action)
    }
}
