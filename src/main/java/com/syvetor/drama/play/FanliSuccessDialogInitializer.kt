package com.syvetor.drama.play

import android.content.Context
import unnamed.ViewSupplier

internal class FanliSuccessDialogInitializer(private val context: Context) :
    ViewSupplier<FanliSuccessRedEnvelopeViewDialog> {
    override fun invoke(): FanliSuccessRedEnvelopeViewDialog {
        return FanliSuccessRedEnvelopeViewDialog(context)
    }
}
