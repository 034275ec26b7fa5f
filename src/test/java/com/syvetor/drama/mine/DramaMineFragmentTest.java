package com.syvetor.drama.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine tab (TabPageCallback's third tab) asks ARouter for its web fragment under a hidden (empty) path. */
@RunWith(RobolectricTestRunner.class)
public class DramaMineFragmentTest {

    @Test
    public void mineTabStopsAtItsHiddenWebFragmentRoute() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaMineFragment tab = new DramaMineFragment();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            fail("the web fragment's route is empty");
        } catch (HandlerException expected) {
            // ARouter: the path is empty
        }
        assertNotNull(tab.requireView().findViewById(R.id.container));
    }
}
