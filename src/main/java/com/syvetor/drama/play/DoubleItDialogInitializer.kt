package com.syvetor.drama.play

import android.content.Context
import unnamed.ViewSupplier

internal class DoubleItDialogInitializer(private val context: Context) :
    ViewSupplier<DoubleItRedEnvelopeView2Dialog> {
    override fun invoke(): DoubleItRedEnvelopeView2Dialog {
        return DoubleItRedEnvelopeView2Dialog(context)
    }
}
