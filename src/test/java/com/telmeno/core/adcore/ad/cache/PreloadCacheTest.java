/*
 * Exercises PreloadCache and AdCacheManager against the loopback configuration server, which
 * serves one CSJ source each for the positions "cached", "again" and "last". Before each test the
 * ad core is started and "cached" is preloaded, waiting until the cache holds a loader for it. The
 * load helper then runs an AdWorker for that position and returns the loader it settled on. Tests
 * compare loaders by identity to tell whether the preloaded one was handed out.
 */
package com.telmeno.core.adcore.ad.cache;

import static com.telmeno.core.adcore.AdConfigServer.source;
import static com.telmeno.core.adcore.AdConfigServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.adcore.AdConfigServer;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.cache.AdCacheManager;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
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
import unnamed.CacheInterface;

/** The preload cache: a preloaded ad goes to the next load of its position, once; a fresh one is not loaded again. */
@RunWith(RobolectricTestRunner.class)
public class PreloadCacheTest {
    @Rule
    public AdConfigServer server = new AdConfigServer().position("cached", source("CSJ", "csj-c", 4, 8))
            .position("again", source("CSJ", "csj-a", 4, 8)).position("last", source("CSJ", "csj-l", 4, 8));

    private Activity activity;

    @Before
    public void preload() throws Exception {
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PreloadCache.getInstance().loadAd(activity, new SceneAdRequest("cached"), false);
        // waitFor pumps the main looper for at most 5 s; if the preload never lands, the tests
        // below see null instead of hanging.
        waitFor(() -> PreloadCache.getInstance().getCachedLoader("cached") != null);
    }

    /**
     * Fails unless the worker reports exactly one loaded event; the returned loader is whichever
     * the worker used, cached or newly loaded.
     */
    private AdLoader load() throws InterruptedException {
        List<String> events = new ArrayList<>();
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("cached"), new AdWorkerParams(),
                new AdListenerLogger() {
                    @Override
                    public void onAdLoaded() {
                        events.add("loaded");
                    }
                });
        worker.load();
        waitFor(() -> !events.isEmpty());
        assertEquals(List.of("loaded"), events);
        return worker.getLoadedAdLoader();
    }

    @Test
    public void thePreloadedAdIsHandedOutOnce() throws Exception {
        AdLoader cached = PreloadCache.getInstance().getCachedLoader("cached");
        assertNotNull(cached);
        // The first load takes the preloaded loader itself and removes it from the cache, so the
        // next lookup is null and the second load must produce a different loader.
        assertSame(cached, load());
        assertNull(PreloadCache.getInstance().getCachedLoader("cached"));
        assertNotSame(cached, load());
    }

    @Test
    public void aFreshPreloadedAdIsNotLoadedAgain() throws Exception {
        AdLoader cached = PreloadCache.getInstance().getCachedLoader("cached");
        PreloadCache.getInstance().loadAd(activity, new SceneAdRequest("cached"), false);
        // Waits for the entry to change; since a fresh preload is expected to leave it alone, this
        // wait runs its full 5 s and the same loader must still be cached.
        waitFor(() -> PreloadCache.getInstance().getCachedLoader("cached") != cached);
        assertSame(cached, PreloadCache.getInstance().getCachedLoader("cached"));
    }

    @Test
    public void aQueuedRequestIsLoadedAfterQueuedRepeatsOfAnother() throws Exception {
        PreloadCache cache = PreloadCache.getInstance();
        // Five positions the server has no configuration for ("busy0" to "busy4") and six repeats
        // of "again" are queued ahead of "last"; the test passes only if neither blocks or drops
        // the later request.
        for (int i = 0; i < 5; i++) cache.loadAd(activity, new SceneAdRequest("busy" + i), false);
        for (int i = 0; i < 6; i++) cache.loadAd(activity, new SceneAdRequest("again"), false);
        cache.loadAd(activity, new SceneAdRequest("last"), false);
        waitFor(() -> cache.getCachedLoader("last") != null);
        assertNotNull(cache.getCachedLoader("last"));
    }

    @Test
    public void cachedAdsOfEqualEcpmAreSortedHighestFirst() {
        List<ValidCache> entries = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            // The middle argument alternates 0 and 1, giving sixteen entries of each; after
            // sorting, indexes 0 to 15 must hold ecpm 1 and 16 to 31 ecpm 0.
            entries.add(new ValidCache("pool", i % 2, null));
        }
        CacheInterface<ValidCache> cache = () -> entries;
        AdCacheManager.getInstance().offerCache(cache);
        try {
            List<ValidCache> found = AdCacheManager.getInstance().loadCaches("pool", 32);
            assertEquals(32, found.size());
            assertEquals(1, found.get(15).ecpm, 0);
            assertEquals(0, found.get(16).ecpm, 0);
        } finally {
            AdCacheManager.getInstance().removeCache(cache);
        }
    }
}
