package com.syvetor.drama.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The floating web pendant (DramaCommonWebView, its body FloatWindow2) over a screen, as the home and play pages drive it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.syvetor.drama.web.pendant")
public class DramaCommonWebViewTest {

    @Test
    public void pendantOpensOverTheScreenTakesTheBackKeyHearsEventsAndHides() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaCommonWebView pendant = DramaCommonWebView.getInstance();

        // open: after the user mode is known the layer goes onto the screen with its panel open (back key to the page)
        pendant.open(screen);
        for (int i = 0; i < 100 && layer(screen) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        DramaOverallWebView layer = layer(screen);
        assertNotNull("the pendant is not on the screen", layer);
        assertTrue(pendant.handleBackPressed());

        // an event for the page (a withdraw guide on episode 1 of drama 1001) is loaded into the page; its JSON keys
        // are hidden strings (all empty), so the last one, the action, is all that is left of it
        pendant.sendWebEvent(2, 1, "1001");
        assertEquals("{\"\":2}", shadowOf(layer.getInnerWebView()).getLastLoadedUrl());

        // the page reports its state: the back key is the screen's again
        pendant.resetState("closed");
        assertFalse(pendant.handleBackPressed());

        pendant.hide();
        assertNull(layer(screen));
        assertFalse(pendant.handleBackPressed());
    }

    private static DramaOverallWebView layer(AppCompatActivity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof DramaOverallWebView) return (DramaOverallWebView) content.getChildAt(i);
        }
        return null;
    }
}
