/*
 * Shows DramaInnerBuyStayDialog in a new activity with the price 4.9 and three callbacks that
 * append to a shared event list. Each test clicks one button and checks the event order and
 * whether the dialog is still showing.
 */
package com.syvetor.drama.innerbuy;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stay dialog the store page shows when the user leaves: offer price and countdown, leave or pay. */
@RunWith(RobolectricTestRunner.class)
public class DramaInnerBuyStayDialogTest {
    /**
     * A new list for each test; "show" comes first because the show callback runs when the dialog
     * opens.
     */
    private final List<String> events = new ArrayList<>();

    private DramaInnerBuyStayDialog show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DramaInnerBuyStayDialog dialog = new DramaInnerBuyStayDialog(activity);
        dialog.setOpenNowPrice("4.9");
        dialog.setOnShowCallback((Runnable) () -> events.add("show"));
        dialog.setOnLeaveCallback((Runnable) () -> events.add("leave"));
        dialog.setOnPayCallback((Runnable) () -> events.add("pay"));
        dialog.show();
        // Lets the posted show work run before the test looks at the dialog's views.
        idle();
        return dialog;
    }

    @Test
    public void leavingClosesTheDialogAndThePage() {
        DramaInnerBuyStayDialog dialog = show();
        assertEquals("4.9", ((TextView) dialog.findViewById(R.id.open_now_price_tv)).getText().toString());
        // The countdown text is set directly here, so the check does not depend on a running
        // timer.
        dialog.setExpireTime("00:59:58");
        assertEquals("00:59:58", ((TextView) dialog.findViewById(R.id.expire_time_tv)).getText().toString());

        dialog.findViewById(R.id.cancel_tv).performClick();
        idle();
        assertEquals(Arrays.asList("show", "leave"), events);
        // Cancel runs the leave callback and also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payingKeepsTheDialogUntilThePaymentAnswers() {
        DramaInnerBuyStayDialog dialog = show();
        dialog.findViewById(R.id.sure_tv).performClick();
        idle();
        assertEquals(Arrays.asList("show", "pay"), events);
        // Pay runs its callback but leaves the dialog open.
        assertTrue(dialog.isShowing());
    }

    /**
     * Moves the main looper clock ahead by one second, so anything posted with a delay up to then
     * also runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
