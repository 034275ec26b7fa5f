package com.syvetor.main.view;

import android.app.Activity;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.SplashSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashEndsWhenToldOrWhenItsAdAnswers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        AtomicInteger finished = new AtomicInteger();

        // a splash told (sticky) to end before it shows ends at once, takes the event and lets the launcher go on
        EventBus.getDefault().postSticky(new SplashSubscriber());
        new SplashScreen(activity).show(activity, parent, finished::incrementAndGet);
        assertEquals(0, parent.getChildCount());
        assertEquals(1, finished.get());
        assertNull(EventBus.getDefault().getStickyEvent(SplashSubscriber.class));

        // no splash-ad timeout cached: the default (12 s) holds. The splash ad's position id is a hidden string
        // (empty): the ad fails at once and the splash ends before that timeout can run out
        assertEquals(12_000, AdTimeoutConfig.getInstance().getTimeoutMillis());
        new SplashScreen(activity).show(activity, parent, finished::incrementAndGet);
        assertEquals(0, parent.getChildCount());
        assertEquals(2, finished.get());

        // an event after the end changes nothing
        EventBus.getDefault().postSticky(new SplashSubscriber());
        assertEquals(2, finished.get());
        EventBus.getDefault().removeAllStickyEvents();
    }
}
