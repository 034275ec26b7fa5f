/*
 * Asks the component hub's executor for the drama list and waits until its callback fills an
 * AtomicReference, then checks the count and the first entry against the stub data.
 */
package com.hh.pangle.provider;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import unnamed.DramaInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The content SDK as the data center reaches it: the drama list of the content stand-in (stubs/data/dramas.json). */
@RunWith(RobolectricTestRunner.class)
public class ThirdGGSdkServiceTest {

    @Test
    public void dramaListComesFromTheContentSdk() throws Exception {
        DeviceUtils.getInstance().markStarted();
        AtomicReference<List<DramaInfo>> dramas = new AtomicReference<>();
        // The lambda returns Unit.INSTANCE because the callback is a Kotlin function type; the
        // AtomicReference carries the list across from whichever thread calls back.
        ComponentManager.get().getExecutor().execute(RuntimeEnvironment.getApplication(), list -> {
            dramas.set(list);
            return Unit.INSTANCE;
        });
        // Up to 200 rounds, each advancing the main looper by 200 ms and sleeping 5 ms, bound the
        // wait; if nothing arrives, assertNotNull fails.
        for (int i = 0; i < 200 && dramas.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(5);
        }
        assertNotNull(dramas.get());
        assertEquals(6, dramas.get().size());
        assertEquals(1001L, dramas.get().get(0).id);
        assertEquals("Drama One", dramas.get().get(0).title);
    }
}
