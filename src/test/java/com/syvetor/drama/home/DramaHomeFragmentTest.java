package com.syvetor.drama.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.syvetor.drama.R;
import com.syvetor.drama.base.BaseViewHolder;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.datacenter.DramaTypeGroup;
import com.syvetor.drama.view.HomeNestedScrollViewB;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The home pages A and B: one tab page per heat type of the server stand-in's index config, each with the content
 * stand-in's dramas of that type. The tab titles' colours are hidden strings, empty at run time: Color.parseColor
 * refuses them, so the tab bar stops at its first tab, after the pager has its pages.
 */
@RunWith(RobolectricTestRunner.class)
// The app start runs once per process and changes what later tests see: these tests get a sandbox of their own.
@Config(instrumentedPackages = "com.syvetor.drama.started")
public class DramaHomeFragmentTest {

    /** The content SDK serves dramas once the app has started, as the launcher's creation does. */
    @Before
    public void startApp() {
        unnamed.AppBootstrap.getInstance().startApp();
    }

    @Test
    public void homeAListsTheDramasByHeatType() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentStateAdapter pages = show(host, new DramaHomeFragment());
        assertEquals(4, pages.getItemCount());

        // the Family page: the content dramas of that type, less the ids the heat type excludes
        DramaHomeDetailFragment family = (DramaHomeDetailFragment) pages.createFragment(2);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, family).commitNow();
        assertEquals("[Drama Three]", titles(family.getMDramaList()).toString());
        assertEquals("All:6 Romance:2 Family:1 Comedy:2 ", groups(family.getDramaList()));
    }

    @Test
    public void homeBListsTheDramasByHeatType() throws Exception {
        // B first places its balance under the status bar; a test window has none, and the fallback's resource
        // name is a hidden string (empty): give the height a device would report
        java.lang.reflect.Field height = unnamed.StatusBarUtils3.class.getDeclaredField("statusBarHeight");
        height.setAccessible(true);
        height.setInt(null, 63);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentStateAdapter pages = show(host, new DramaHomeFragmentB());
        assertEquals(4, pages.getItemCount());

        DramaHomeDetailFragmentB page = (DramaHomeDetailFragmentB) pages.createFragment(2);
        assertEquals("All:6 Romance:2 Family:1 Comedy:2 ", groups(page.getDramaList()));
    }

    @Test
    public void homeBTakesAHeaderDragThatStartsWithASidewaysJitter() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View page = LayoutInflater.from(host).inflate(R.layout.gz_drama_home_fragment_b, null);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        HomeNestedScrollViewB scroll = (HomeNestedScrollViewB) page.findViewById(R.id.recent_watch_title_tv).getParent().getParent();
        scroll.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        scroll.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 103, 10, 0));
        assertTrue(scroll.onInterceptTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 103, 60, 0)));
    }

    @Test
    public void detailPagesSetUpTheNewListWhenTheirViewIsRecreated() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        for (Fragment page : new Fragment[]{DramaHomeDetailFragment.Companion.newInstance("Family"),
                DramaHomeDetailFragmentB.Companion.newInstance("Family", 2)}) {
            RecyclerView list = viewMadeAgain(fm, page).findViewById(R.id.recycler_view);
            assertNotNull(list.getAdapter());
        }
    }

    @Test
    public void homeATakesANewViewBack() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        // the new recent-watch list gets its adapter
        RecyclerView recent = viewMadeAgain(fm, new DramaHomeFragment()).findViewById(R.id.recent_watch_recycler_view);
        assertNotNull(recent.getAdapter());
    }

    @Test
    public void aListHolderBoundToAnotherDramaReportsItsShow() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new RecyclerView.Adapter<BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(host);
                item.setText("drama");
                BaseViewHolder holder = new BaseViewHolder(item);
                holder.setRecyclerView(list);
                return holder;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                holder.onBind(new DramaItem(), position);
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        int shows = tracked();
        // the list recycles the holder for another drama: that drama's show is reported too
        ((BaseViewHolder) list.findViewHolderForAdapterPosition(0)).onBind(new DramaItem(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shows + 1, tracked());
    }

    /** Hosts the page, then its view goes and comes back (as from the back stack) while the page stays. */
    private static View viewMadeAgain(FragmentManager fm, Fragment page) {
        fm.beginTransaction().add(android.R.id.content, page).commitNow();
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        return page.requireView();
    }

    private static int tracked() {
        return (int) ShadowLog.getLogsForTag("SensorsDataAPI").stream().filter(item -> item.msg.startsWith("track ")).count();
    }

    /** Hosts the home page, lets the index config and the drama list arrive; returns the pager's pages. */
    private static FragmentStateAdapter show(AppCompatActivity host, Fragment home) throws InterruptedException {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ViewPager2 pager = home.requireView().findViewById(R.id.drama_view_pager);
        boolean colourStop = false;
        for (int i = 0; i < 300 && !colourStop; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
            } catch (StringIndexOutOfBoundsException emptyColour) {
                colourStop = true;
            }
        }
        if (pager.getAdapter() == null) fail("no heat types arrived");
        assertTrue("the tab colour is empty", colourStop);
        return (FragmentStateAdapter) pager.getAdapter();
    }

    private static String groups(List<DramaTypeGroup> groups) {
        StringBuilder text = new StringBuilder();
        for (DramaTypeGroup group : groups) {
            text.append(group.getTypeName()).append(':').append(group.getDramaList().size()).append(' ');
        }
        return text.toString();
    }

    private static List<String> titles(List<DramaItem> items) {
        List<String> titles = new ArrayList<>();
        for (DramaItem item : items) {
            if (item.gzdpDrama != null) titles.add(item.gzdpDrama.title);
        }
        return titles;
    }
}
