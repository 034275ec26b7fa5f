/*
 * Drives DramaInnerBuyPresenter against a recording Page view: each test starts one presenter job,
 * waits until the matching Page field leaves null, then checks what the server's answer put there.
 * The paid-order test sets the static InnerBuyService.paidOrder and clears it again in a finally
 * block, so the other tests never see a paid order. The carousel test changes the served document
 * for its own run and then puts the default back.
 */
package com.syvetor.drama.innerbuy;

import android.app.Activity;

import com.syvetor.drama.ServedDocument;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.model.UserData;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import static com.syvetor.drama.ServedDocumentKt.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The store page's jobs as its fragments call DramaInnerBuyPresenter (the pages themselves stop at hidden strings). */
@RunWith(RobolectricTestRunner.class)
public class DramaInnerBuyPresenterTest {
    /**
     * JUnit builds a new test instance for each method, so every test starts with a Page whose
     * fields are all null.
     */
    private final Page page = new Page();
    private final DramaInnerBuyPresenter presenter = new DramaInnerBuyPresenter(page);

    @Test
    public void storeListsTheServersGoods() {
        presenter.requestGoodsList();
        // The answer may come later than the call, so the test polls until goodsListCallback has
        // stored a list.
        waitFor(() -> page.goods != null);
        List<String> ids = new ArrayList<>();
        for (UserData.MemberInfo.MemberGoods goods : page.goods) ids.add(goods.commodityId);
        assertEquals(Arrays.asList("c1", "c2"), ids);
    }

    @Test
    public void purchaseAnswersUnpaidToThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.orderWithCommodity(activity, "c1", 1);
        // A non-null success means orderWithCommodityCallback has run; false then means the order
        // was not reported as paid.
        waitFor(() -> page.success != null);
        assertFalse(page.success);
    }

    /** Paid: the page hears the order once the member check ends, here "not paid" as the server's user is no member. */
    @Test
    public void afterPayingThePageWaitsForTheMemberCheck() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A static field outlives this test, so the finally block below resets it even if the wait
        // fails.
        InnerBuyService.paidOrder = new JSONObject().put("", "o1");
        try {
            presenter.orderWithCommodity(activity, "c1", 1);
            waitFor(() -> page.success != null);
        } finally {
            InnerBuyService.paidOrder = null;
        }
        assertFalse(page.success);
        // The value the page hears is the order id "o1" taken from paidOrder, while success stays
        // false after the member check.
        assertEquals("o1", page.value);
    }

    @Test
    public void kuaishouCarouselDramaShowsItsCover() {
        ServedDocument document = new ServedDocument();
        // The edit runs on the served JSON: source type 2 and a cover URL on the first carousel
        // drama.
        document.serve(true, data -> {
            try {
                data.put("dramaSourceType", 2).getJSONObject("memberInfo").getJSONArray("carouselDramas")
                        .getJSONObject(0).put("coverUrl", "http://covers/1001.png");
            } catch (JSONException e) {
                // The lambda cannot throw the checked JSONException, so it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        });
        try {
            presenter.requestCarouselDramas();
            waitFor(() -> page.carousel != null);
        } finally {
            // An edit that changes nothing, then restore, so later tests get the default document
            // back.
            document.serve(true, data -> Unit.INSTANCE);    // the other tests' source type again
            document.restore();
        }
        assertEquals("http://covers/1001.png", page.carousel.get(0).coverImage());
    }

    /**
     * Records each callback; success is a boxed Boolean so that null can mean "not called yet",
     * which is different from false.
     */
    static class Page implements InnerBuyView {
        List<? extends UserData.MemberInfo.MemberGoods> goods;
        List<? extends DramaItem> carousel;
        Boolean success;
        String value;

        @Override
        public void carouselDramasCallback(List<? extends DramaItem> dramaItemList, int centerPosition) {
            carousel = dramaItemList;
        }

        @Override
        public void goodsListCallback(List<? extends UserData.MemberInfo.MemberGoods> goodsList) {
            goods = goodsList;
        }

        @Override
        public void orderWithCommodityCallback(boolean success, String value) {
            this.success = success;
            this.value = value;
        }
    }
}
