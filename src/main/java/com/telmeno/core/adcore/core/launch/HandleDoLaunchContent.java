/*
 * Passes a link to one content-launch handler held for the whole process and returns whether that
 * handler accepted it.
 */
package com.telmeno.core.adcore.core.launch;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

import unnamed.AbstractChainHandler;
import unnamed.ContentLaunchHandler;

class HandleDoLaunchContent {
    /**
     * A single shared handler instance serves every call, because the field is static.
     */
    private static AbstractChainHandler launchHandler = new ContentLaunchHandler();

    /**
     * The boolean comes straight from the handler's handle call for this context and link.
     */
    public static boolean launch(Context context, String link) {
long startTime = System.currentTimeMillis();boolean result = launchHandler.handle(context, link);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1698891733282L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return result;
    }
}
