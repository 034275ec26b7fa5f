package com.syvetor.drama.main;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.drama.R;
import com.syvetor.drama.model.ReceiveAwardBean;
import com.syvetor.drama.util.OperateModeUtil;
import com.syvetor.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DramaMainTest {

    /** Runs the main looper until the stand-in server's answers have come in and cond holds (or 10 s passed). */
    private static RuntimeException idleUntil(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (RuntimeException e) {
                return e;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void mainPageShowsThreeTabsAndSwitches() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        DramaMainFragment page = (DramaMainFragment) ARouter.getInstance().build("/Drama/DramaMainFragment").navigation();
        activity.onFragmentReady(page);
        // the presenter builds the tab list from the server's data; the tabs' colours are hidden strings (empty),
        // which Color.parseColor refuses: the list never reaches the page
        assertTrue(idleUntil(() -> false) instanceof StringIndexOutOfBoundsException);
        shadowOf(Looper.getMainLooper()).idle();

        // the page shows three tabs as TabPageCallback hands them over (pages: welfare and mine stop at hidden
        // routes, so plain pages stand in for all three), the first one selected
        List<MainTabItem> tabs = Arrays.asList(new MainTabItem(new Fragment()), new MainTabItem(new Fragment()),
                new MainTabItem(new Fragment()));
        tabs.get(0).setSelected(true);
        page.showTabPage(tabs);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView bar = page.requireView().findViewById(R.id.weather_tab_container);
        ViewPager2 pager = page.requireView().findViewById(R.id.view_pager);
        assertEquals(3, bar.getChildCount());
        assertEquals(0, pager.getCurrentItem());

        // a tap on a tab shows its page and marks it
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.get(2).getSelected());
        assertFalse(tabs.get(0).getSelected());

        // a launch intent naming a tab (extra key and tab names are hidden, empty: every target names tab 0)
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("", "home"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.get(0).getSelected());
    }

    @Test
    // the page's requests outlive the test and answer into the next one: a sandbox of its own
    @Config(instrumentedPackages = "com.syvetor.drama.main.recreated")
    public void mainPageTakesANewViewBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DramaMainFragment page = (DramaMainFragment) ARouter.getInstance().build("/Drama/DramaMainFragment").navigation();
        activity.onFragmentReady(page);
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.executePendingTransactions();
        // the view goes and comes back (as from the back stack), the page stays and keeps its event subscription
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(page));
        // the tabs reach the new view
        page.showTabPage(Arrays.asList(new MainTabItem(new Fragment()), new MainTabItem(new Fragment())));
        assertEquals(2, ((ViewPager2) page.requireView().findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    @Test
    public void aSecondAwardShowsItsOwnAmount() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the page without its view (its requests stay out); the award dialog is made once and shown again
        DramaMainFragment page = new DramaMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(page, null)
                .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        ReceiveAwardBean first = new ReceiveAwardBean();
        first.amount = 3;
        page.showDoubleItSuccessRedEnvelopeViewDialog$qxss(first);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ReceiveAwardBean second = new ReceiveAwardBean();
        second.amount = 8;
        page.showDoubleItSuccessRedEnvelopeViewDialog$qxss(second);
        TextView amount = ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance_num);
        assertEquals("8", amount.getText().toString());
    }

    /** The main page as the presenter sees it: records what it is asked to show. */
    static class Screen implements MainView {
        final List<String> shown = new CopyOnWriteArrayList<>();

        public void showTabPage(List<MainTabItem> mainTabs) { }
        public void showNewUserRedPocketDialog() {
            shown.add(Looper.myLooper() == Looper.getMainLooper() ? "red packet" : "red packet off the main thread");
        }
        public void showFloatWindow() { }
        public void showNewUserRedPocketLoadingView() { shown.add("loading"); }
        public void dismissNewUserRedPocketLoadingView() { shown.add("loading gone"); }
        public void receiveAward(boolean success, ReceiveAwardBean payload) { }
        public void showNewUserUnLockSuccessTip() { }
        public void showNewUserTip(boolean show) { shown.add("tip " + show); }
        public void goToInnerBuyPage(boolean isNewUser) { shown.add("store"); }
    }

    @Test
    public void newUserFlowFollowsTheOperateMode() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DramaMainPresenter presenter = new DramaMainPresenter();
        Screen screen = new Screen();
        presenter.setView(screen);

        // the server's user mode ("normal") means mode 1; its code (withdrawGuide 0) is none of the red packet
        // codes, so a new user gets the new-user tip
        OperateModeUtil.Companion.setOperateMode(0);
        presenter.startMainFlow(activity);
        idleUntil(() -> !screen.shown.isEmpty());
        assertEquals(1, OperateModeUtil.Companion.getOperateMode());
        assertEquals(Arrays.asList("tip true"), screen.shown);

        // mode 4: the red packet check; the server's guide type (0) is not the tip's, so the tip is not shown
        screen.shown.clear();
        OperateModeUtil.Companion.setOperateMode(4);
        presenter.startMainFlow(activity);
        idleUntil(() -> !screen.shown.isEmpty());
        assertEquals(Arrays.asList("tip false"), screen.shown);

        // mode 1 with the server's code 1002: the new user gets the red packet dialog at once
        screen.shown.clear();
        new StartMainFlowCallback(presenter, activity).invoke(1002);
        idleUntil(() -> !screen.shown.isEmpty());
        assertEquals(Arrays.asList("red packet"), screen.shown);

        // code 1001: the loading view and the interstitial ad first; the ad fails (stand-in), the dialog follows
        screen.shown.clear();
        new StartMainFlowCallback(presenter, activity).invoke(1001);
        idleUntil(() -> screen.shown.contains("red packet"));
        assertEquals("loading", screen.shown.get(0));
        assertTrue(screen.shown.contains("loading gone"));
        assertTrue(screen.shown.contains("red packet"));
    }

    @Test
    public void newUserRedPacketShowsAfterTheFirstAdTimeout() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        DramaMainPresenter presenter = new DramaMainPresenter();
        Screen screen = new Screen();
        presenter.setView(screen);

        // no first ad in time: after the server's first-ad timeout (fastAdConfig, 5 s) the loading view goes and the
        // red packet shows, on the main thread (the page's views live there)
        presenter.scheduleNewUserAdTimer$qxss();
        idleUntil(() -> !screen.shown.isEmpty());
        assertEquals(Arrays.asList("loading gone", "red packet"), screen.shown);
    }
}
