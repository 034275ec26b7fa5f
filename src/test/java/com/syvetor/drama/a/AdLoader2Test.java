/*
 * Checks a reward video end to end against an ad config rule. The rule serves one position with a
 * CSJ source; the loader requests the ad and waits for the first callback, then shows the ad and
 * waits for it to close. Each callback adds a label to one shared list, so the list records both
 * which callbacks came and in what order.
 */
package com.syvetor.drama.a;

import static com.telmeno.core.adcore.AdConfigServer.source;
import static com.telmeno.core.adcore.AdConfigServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.basis.componentprovider.settings.SyhCallback;
import com.telmeno.core.adcore.AdConfigServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's ad API: a reward video of a position loads through the ad core and its reward reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {
    /**
     * The position name here is the one the loader is built with below, and the 12.5 given to the
     * source is the eCPM that the loaded ad reports.
     */
    @Rule
    public AdConfigServer server = new AdConfigServer()
            .position("reward-position", source("CSJ", "csj-reward", 4, 12.5));

    @Test
    public void rewardVideoLoadsAndItsRewardReachesTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdLoader2 loader = new AdLoader2(activity, "reward-position", new SyhCallback() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String message) {
                events.add("failed");
            }

            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onStimulateSuccess() {
                events.add("reward");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });

        loader.requestAd();
        // The test waits only for the first event, so the next assertion can catch a failure or an
        // extra callback that arrives with the load.
        waitFor(() -> !events.isEmpty());
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(loader.isReady());
        assertEquals("CSJ", loader.getAdInfo().name);
        assertEquals(12.5, loader.getAdInfo().getEcpm(), 0.001);

        loader.showAdWithoutTip(activity);
        // Waiting for the close lets the show, reward and close callbacks all arrive before their
        // order is checked.
        waitFor(() -> events.contains("closed"));
        assertEquals(Arrays.asList("loaded", "showed", "reward", "closed"), events);
    }
}
