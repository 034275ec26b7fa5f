package com.syvetor.drama.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.drama.R;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.Supplier;

/** Review mode's content tabs: the news channels and the short-video feed, through the content SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
// the app starts once per process (the content SDK waits for it): a sandbox of its own
@Config(instrumentedPackages = "com.syvetor.drama.review.feeds")
public class ReviewFeedsTest {

    @Test
    public void newsTabsAskForChannelsAndAChannelShowsItsNewsPage() throws Exception {
        startApp();
        // both news tabs (as ReviewFragment and ReviewFragment4 make them) ask the news service for channels; the
        // content SDK's stand-in has three (its dramas' categories): a channel page each
        for (Fragment tab : new Fragment[]{TabBaiduNewsFragment.newInstance(), TabBaiduNewsFragment4.newInstance()}) {
            show(tab);
            ViewPager pager = tab.requireView().findViewById(R.id.tab_news_view_pager);
            assertNotNull(pager.getAdapter());
            assertEquals(3, pager.getAdapter().getCount());
        }
        // a channel's page as the tabs make one: its four argument keys are hidden strings (all empty), so the last
        // value put, the (hidden, empty) content position id, overwrites the channel: no news page is asked for
        TabBaiduNewsItemFragment channel = TabBaiduNewsItemFragment.newInstance("hot", true, "", "");
        show(channel);
        assertNull(channel.getChildFragmentManager().findFragmentById(R.id.id_dp_content));
        // with a value left under that key the channel page gets the content SDK's news page
        TabBaiduNewsItemFragment named = TabBaiduNewsItemFragment.newInstance("hot", true, "", "hot");
        show(named);
        assertNotNull(waitFor(() -> named.getChildFragmentManager().findFragmentById(R.id.id_dp_content)));
    }

    @Test
    public void newsTabsLoadTheirChannelsAgainWithoutDoublingThem() {
        startApp();
        for (Fragment tab : new Fragment[]{TabBaiduNewsFragment.newInstance(), TabBaiduNewsFragment4.newInstance()}) {
            show(tab);
            // the view goes and comes back (as from the back stack), the tab stays and asks for its channels again
            tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
            tab.getParentFragmentManager().beginTransaction().attach(tab).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = tab.requireView().findViewById(R.id.tab_news_view_pager);
            assertEquals(3, pager.getAdapter().getCount());
        }
    }

    @Test
    public void greenNewsTabsStayElevenWhenTheViewIsMadeAgain() {
        TabNewsFragment tab = TabNewsFragment.newInstance();
        show(tab);
        tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getParentFragmentManager().beginTransaction().attach(tab).commitNow();
        ViewPager pager = tab.requireView().findViewById(R.id.tab_news_view_pager);
        assertEquals(11, pager.getAdapter().getCount());
    }

    @Test
    public void shortVideoTabShowsTheDrawFeed() throws Exception {
        startApp();
        Fragment feed = (Fragment) ARouter.getInstance().build("/Drama/CSJVideoFragment").navigation();
        show(feed);
        assertNotNull(waitFor(() -> feed.getChildFragmentManager().findFragmentById(R.id.container)));
    }

    private static void startApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    private static void show(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return value.get();
    }
}
