/*
 * Opens the system notification-settings screen for the package named by the caller.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system notification settings of a package. */
public final class ChannelSettingsOpener {
    private ChannelSettingsOpener() {
    }

    public static void openChannelSettings(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        // NEW_TASK allows a non-activity context to start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
