package com.syvetor.drama.review;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Review mode's tab page, reached by its route. Its web tabs come from a route that is a hidden string, empty
 * at run time: ARouter refuses it, so the page stops there, after its tab bar is set up and before its pager has pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewFragmentTest {

    @Test
    public void reviewFragmentStopsAtItsHiddenWebTabRoute() {
        View view = showUntilHiddenRoute("/Drama/ReviewFragment", ReviewFragment.class);
        assertNotNull(view.findViewById(R.id.shoutianxia));
        assertNotNull(view.findViewById(R.id.shouzixun));
        assertNotNull(view.findViewById(R.id.mine));
        assertNull(((ViewPager) view.findViewById(R.id.viewPager)).getAdapter());
    }

    private static View showUntilHiddenRoute(String route, Class<?> type) {
        Fragment fragment = (Fragment) ARouter.getInstance().build(route).navigation();
        assertTrue(type.isInstance(fragment));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            fail("the web tab's route is empty");
        } catch (HandlerException expected) {
            // ARouter: the path is empty
        }
        return fragment.getView();
    }
}
