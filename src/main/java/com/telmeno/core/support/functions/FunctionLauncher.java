package com.telmeno.core.support.functions;

import android.content.Context;

/** Opens the pages of support functions that are shown as server web pages. */
public final class FunctionLauncher {
    private FunctionLauncher() {
    }

    public static void openInternalMessagePage(Context context) {
        SupportFunctions.openPage(context, "messages");
    }
}
