package com.syvetor.drama.play

import android.content.Context
import unnamed.ViewSupplier

internal class RadarBigDialogInitializer(private val context: Context) :
    ViewSupplier<RadarRedPacketsBigViewDialog> {
    override fun invoke(): RadarRedPacketsBigViewDialog {
        return RadarRedPacketsBigViewDialog(context)
    }
}
