/*
 * Builds a fixed chain of four link handlers once, when the class loads, and passes each link to
 * the head of that chain. Each handler is linked to the next in this order: web link, withdraw,
 * dialog JSON, then jump intent.
 */
package com.telmeno.core.adcore.core.launch;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

import unnamed.AbstractChainHandler;
import unnamed.DialogJsonHandler;
import unnamed.JumpIntentHandler;
import unnamed.WebLinkLauncher;
import unnamed.WithdrawHandler;

class LaunchDispatcher {
    /**
     * Head of the chain, so every link reaches the web-link handler before any other handler.
     */
    private static AbstractChainHandler launchChain = new WebLinkLauncher();

    // link the handlers into a chain of responsibility
    static {
        // The links must all be set here before the first launch call, or handlers later in the
        // chain would never be reached.
        AbstractChainHandler withDrawHandler = new WithdrawHandler();
        launchChain.setNext(withDrawHandler);
        AbstractChainHandler dialogJsonHandler = new DialogJsonHandler();
        withDrawHandler.setNext(dialogJsonHandler);
        dialogJsonHandler.setNext(new JumpIntentHandler());
    }

    /**
     * Returns whatever the chain's handle call reports for this link, so false can mean that no
     * handler in the chain took it.
     */
    public static boolean launch(Context ctx, String link) {
long startTime = System.currentTimeMillis();boolean result = launchChain.handle(ctx, link);long elapsed = System.currentTimeMillis() - startTime;           if (elapsed > 1698891732866L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}return result;
    }
}
