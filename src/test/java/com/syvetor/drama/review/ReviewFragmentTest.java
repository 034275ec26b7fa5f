package com.syvetor.drama.review;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Review mode's tab pages, reached by their routes. Their web tabs come from a route that is a hidden string, empty
 * at run time: ARouter refuses it, so a page stops there, after its tab bar is set up.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewFragmentTest {

    @Test
    public void reviewFragment2StopsAtItsHiddenWebTabRoute() {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/Drama/ReviewFragment2").navigation();
        assertTrue(fragment instanceof ReviewFragment2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            fail("the web tab's route is empty");
        } catch (HandlerException expected) {
            RecyclerView tabBar = fragment.getView().findViewById(R.id.rl_tab);
            assertNotNull(tabBar.getAdapter());
        }
    }
}
