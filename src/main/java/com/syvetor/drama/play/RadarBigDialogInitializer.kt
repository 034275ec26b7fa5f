/*
 * Builds a new big radar red packet dialog from the held context on every invoke.
 */
package com.syvetor.drama.play

import android.content.Context

internal class RadarBigDialogInitializer(private val context: Context) :
    Function0<RadarRedPacketsBigViewDialog> {
    override fun invoke(): RadarRedPacketsBigViewDialog {
        return RadarRedPacketsBigViewDialog(context)
    }
}
