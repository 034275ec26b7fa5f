package com.syvetor.drama.fuli;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.HandlerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The welfare tab (made by TabPageCallback as the main page's second tab): it asks the data center whether welfare
 * is on (the server's user mode), picks the page URL, and asks ARouter for the web fragment under a hidden (empty) path, which ARouter refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaFuliFragmentTest {

    @Test
    public void welfareTabStopsAtItsHiddenWebFragmentRoute() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RuntimeException stop = null;
        try {
            // with the user mode already known (an earlier request) the route is asked for at once
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DramaFuliFragment()).commitNow();
        } catch (RuntimeException e) {
            stop = e;
        }
        for (int i = 0; i < 100 && stop == null; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (RuntimeException e) {
                stop = e;
            }
            Thread.sleep(20);
        }
        assertNotNull("the user mode never came back", stop);
        assertTrue(String.valueOf(stop), stop instanceof HandlerException);
    }
}
