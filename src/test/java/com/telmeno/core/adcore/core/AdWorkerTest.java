/*
 * Runs AdWorker against three loopback positions and records listener callbacks into a shared
 * events list that each test reads in order. The load helper starts one load and waits for the
 * first event, so a test sees one "loaded" or one "failed" before it checks the worker. "fallback"
 * lists three sources with ecpm 50, 30 and 10. "all-refused" has two CSJ sources without a code
 * id, and "sigmob-splash" has a single Sigmob source of ad type 1.
 */
package com.telmeno.core.adcore.core;

import static com.telmeno.core.adcore.AdConfigServer.source;
import static com.telmeno.core.adcore.AdConfigServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.adcore.AdConfigServer;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListenerLogger;

/** The load controller's rules: the position's sources load in the configured order, a failed one hands over. */
@RunWith(RobolectricTestRunner.class)
public class AdWorkerTest {
    @Rule
    public AdConfigServer server = new AdConfigServer()
            // a network the build has no source for, a placement the SDK refuses (no code id), then one that loads
            .position("fallback", source("NoSuchNetwork", "x", 4, 50), source("CSJ", "", 4, 30),
                    source("CSJ", "csj-b", 4, 10))
            .position("all-refused", source("CSJ", "", 4, 30), source("CSJ", "", 4, 10))
            .position("sigmob-splash", source("Sigmob", "sigmob-a", 1, 10));

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void startAdCore() {
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AdWorker load(String positionId) throws InterruptedException {
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(positionId), new AdWorkerParams(),
                new AdListenerLogger() {
                    @Override
                    public void onAdLoaded() {
                        events.add("loaded");
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        events.add("failed");
                    }

                    @Override
                    public void onAdShowFailed() {
                        events.add("show failed");
                    }
                });
        worker.load();
        // Returns as soon as any event is recorded; later events, such as a show failure, are
        // waited for by the caller.
        waitFor(() -> !events.isEmpty());
        return worker;
    }

    @Test
    public void aFailedSourceHandsOverToTheNextOne() throws Exception {
        AdWorker worker = load("fallback");
        assertEquals(List.of("loaded"), events);
        // getPositionId here yields the source's ad id "csj-b", and getPosition is 3, the third
        // source of the list.
        assertEquals("csj-b", worker.getLoadedAdLoader().getPositionId());
        assertEquals(3, worker.getLoadedAdLoader().getPosition());
    }

    @Test
    public void thePositionFailsOnceWhenEverySourceFails() throws Exception {
        AdWorker worker = load("all-refused");
        // Only one "failed" is reported for the whole position, not one for each refused source.
        assertEquals(List.of("failed"), events);
        assertEquals(null, worker.getLoadedAdLoader());
    }

    @Test
    public void aSplashThatFailsToShowSaysSo() throws Exception {
        // no banner container: the Sigmob SDK reports a show error
        AdWorker worker = load("sigmob-splash");
        // show runs only after the load reported "loaded"; the second event must then be the show
        // failure.
        worker.show(activity);
        waitFor(() -> events.size() > 1);
        assertEquals(List.of("loaded", "show failed"), events);
    }
}
