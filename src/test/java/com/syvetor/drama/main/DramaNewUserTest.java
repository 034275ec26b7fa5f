package com.syvetor.drama.main;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.guide.GuideViewFragment;
import com.syvetor.drama.model.ReceiveAwardBean;
import com.syvetor.drama.play.RedPocketSuccessDialog;
import com.syvetor.drama.util.DramaTipPresenter;
import com.syvetor.drama.view.NewUserTipUnlockSuccessView;
import com.syvetor.drama.view.NewUserTipView;
import com.syvetor.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.DramaInfo;
import unnamed.HomeDetailEventHandler;
import unnamed.MainFragmentEventHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DramaNewUserTest {
    private final List<Throwable> stops = new ArrayList<>();

    /** Runs the main looper until cond holds (or 5 s passed); what a task throws is kept in stops. */
    private void idleUntil(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (RuntimeException e) {
                stops.add(e);
            }
            Thread.sleep(50);
        }
    }

    /** The main page in the launcher, as the main service hands it over. */
    private DramaMainFragment mainPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DramaMainFragment page = (DramaMainFragment) ARouter.getInstance().build("/Drama/DramaMainFragment").navigation();
        activity.onFragmentReady(page);
        idleUntil(() -> page.getView() != null);
        return page;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    public static class GuideClosed {
        int count;

        @Subscribe
        public void onClosed(HomeDetailEventHandler event) { count++; }
    }

    @Test
    public void guideShowsOnTheFirstDramaEventAndTellsTheListWhenClosed() throws Exception {
        DramaMainFragment page = mainPage();
        GuideClosed closed = new GuideClosed();
        EventBus.getDefault().register(closed);

        // the home list reports its first drama: the guide goes over the main page
        EventBus.getDefault().post(new MainFragmentEventHandler(page.requireView(), 0));
        idleUntil(() -> guide(page) != null);
        View overlay = guide(page).requireView().findViewById(R.id.guide_view);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // a tap on the overlay closes it; the list hears it (stops its "tap here" animation)
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
        idleUntil(() -> guide(page) == null);
        assertNull(guide(page));
        assertEquals(1, closed.count);

        // the guide shows once only
        EventBus.getDefault().post(new MainFragmentEventHandler(page.requireView(), 0));
        idleUntil(() -> false);
        assertNull(guide(page));
        EventBus.getDefault().unregister(closed);
    }

    private static GuideViewFragment guide(DramaMainFragment page) {
        for (Object f : page.getParentFragmentManager().getFragments()) if (f instanceof GuideViewFragment) return (GuideViewFragment) f;
        return null;
    }

    @Test
    public void newUserTipShowsAndItsTapLeadsOn() throws Exception {
        DramaMainFragment page = mainPage();
        // the tab list stops at hidden colours (see DramaMainTest): plain pages stand in for the three tabs
        page.showTabPage(Arrays.asList(new MainTabItem(new Fragment()), new MainTabItem(new Fragment()),
                new MainTabItem(new Fragment())));
        // the main flow asks the page for the tip: it shows with the server's recommended dramas
        page.showNewUserTip(true);
        idleUntil(() -> find(page.requireView(), NewUserTipView.class) != null);
        NewUserTipView tip = find(page.requireView(), NewUserTipView.class);

        // no ad is needed (the server's withdraw guide is off): a tap hands over to the unlock-success tip
        tip.findViewById(R.id.free_get_btn_v).performClick();
        idleUntil(() -> find(page.requireView(), NewUserTipUnlockSuccessView.class) != null);
        assertNotNull(find(page.requireView(), NewUserTipUnlockSuccessView.class));
        assertNull(tip.getParent());

        // after the ad the tip opens the player on its drama; the player's route is a hidden string (empty) that
        // ARouter refuses: the path stops there
        stops.clear();
        try {
            tip.goToWatch();
        } catch (HandlerException e) {
            stops.add(e);
        }
        idleUntil(() -> !stops.isEmpty());
        assertTrue(stops.get(0) instanceof HandlerException);
    }

    /** The main page as the presenter sees it: records the award it is handed. */
    static class Screen extends DramaMainTest.Screen {
        final List<ReceiveAwardBean> awards = new ArrayList<>();

        @Override
        public void receiveAward(boolean success, ReceiveAwardBean payload) { awards.add(success ? payload : null); }
    }

    @Test
    public void redPacketAwardComesFromTheServerAndShowsTheSuccessDialog() throws Exception {
        DramaMainFragment page = mainPage();
        DramaMainPresenter presenter = new DramaMainPresenter();
        Screen screen = new Screen();
        presenter.setView(screen);

        // the red packet opened: the award comes from the server through DataCenter
        presenter.receiveAward(false);
        idleUntil(() -> !screen.awards.isEmpty());
        assertNotNull(screen.awards.get(0));

        // the main page shows it in the success dialog
        page.receiveAward(true, screen.awards.get(0));
        // the dialog waits for the home list's first drama (DramaHomeDetailFragmentB hands it over; the tab list
        // stops at hidden colours, so it is handed over here)
        DramaItem first = new DramaItem();
        first.gzdpDrama = new DramaInfo();
        first.gzdpDrama.id = 1001;
        DramaTipPresenter.INSTANCE.setPending(new kotlin.Pair<>(first, "home"));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RedPocketSuccessDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedPocketSuccessDialog && dialog.isShowing());

        // the server lets this user withdraw: "go" closes the dialog and opens the floating web page on the first
        // drama (the player is the other way)
        stops.clear();
        dialog.findViewById(R.id.iv_go).performClick();
        idleUntil(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertTrue(stops.isEmpty());
    }
}
