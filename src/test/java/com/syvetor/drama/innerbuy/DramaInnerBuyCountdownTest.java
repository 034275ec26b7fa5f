package com.syvetor.drama.innerbuy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.AppBootstrap;

import static com.syvetor.drama.ServedDocumentKt.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The store page's offer countdown (goods holder: checkExpireTimber/checkExpireTimber2 -> startTimber). The page is hosted
 * as its route hands it over (the fragment with its arguments, in an activity; the route itself is a hidden path).
 * Two hidden (empty) strings stand in the way: onViewCreated stops at DramaCustomer1Dialog.bindActivity (ARouter path ""),
 * after it has asked for the goods; then the goods holder's price colours (Color.parseColor("") in InnerBuyGoodsHolder's
 * fields, DramaInnerBuyFragment.kt:638) stop the page's goods list at its first holder, before any countdown starts.
 */
@RunWith(RobolectricTestRunner.class)
// The app start runs once per process and changes what later tests see: this test gets a sandbox of its own.
@Config(instrumentedPackages = "com.syvetor.drama.started")
public class DramaInnerBuyCountdownTest {

    @Test
    public void serversGoodsReachTheGoodsListWhoseHolderStopsAtItsHiddenColour() {
        AppBootstrap.getInstance().startApp();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaInnerBuyFragment page = new DramaInnerBuyFragment();
        page.setArguments(new Bundle());
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            fail("the customer dialog's route is a hidden path");
        } catch (HandlerException expected) {
            assertTrue(stackHas(expected, DramaCustomer1Dialog.class.getName(), "bindActivity"));
        }
        RecyclerView goods = page.requireView().findViewById(R.id.goods_recycler_view);
        try {
            waitFor(() -> goods.getChildCount() > 0);
            fail("the goods holder's price colours are hidden strings");
        } catch (StringIndexOutOfBoundsException expected) {
            assertTrue(stackHas(expected, DramaInnerBuyFragment.InnerBuyGoodsHolder.class.getName(), "<init>"));
        }
        assertEquals(2, goods.getAdapter().getItemCount());
    }

    private static boolean stackHas(Throwable t, String className, String method) {
        return Arrays.stream(t.getStackTrace()).anyMatch(e -> e.getClassName().equals(className) && e.getMethodName().equals(method));
    }
}
