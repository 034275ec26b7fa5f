/*
 * Loads native ads through AdWorker from a loopback configuration in which each position's single
 * CSJ source carries an adStyle: 3 for the feed and 8 for the interstitial. Each ad is then shown
 * and the views that appear are inspected. Two recursive helpers search a view tree: holds looks
 * for a TextView containing some text, and render returns the first object stored under the
 * tag_native_render tag. The middle test does not use the server; it checks that
 * NativeAdRenderWrapper's container sits in the original container's slot in the parent.
 */
package com.telmeno.core.adcore.ad.view.style;

import static com.telmeno.core.adcore.AdConfigServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.adcore.AdConfigServer;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListenerLogger;
import unnamed.NativeAdRenderWrapper;

/** A native feed ad of a position with a render style: shown, the style's layout holds the ad's views in the request's container. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdStyleTest {
    @Rule
    public AdConfigServer server = new AdConfigServer().position("feed",
            "{\"adPlatform\":\"CSJ\",\"adId\":\"csj-feed\",\"adType\":6,\"ecpm\":10,\"adStyle\":3}")
            .position("interstitial", "{\"adPlatform\":\"CSJ\",\"adId\":\"csj-native\",\"adType\":5,\"ecpm\":10,\"adStyle\":8}");

    /**
     * Depth-first over the whole subtree; String.valueOf turns a null text into "null", so the
     * search never throws on a TextView without text.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Checks the view's own tag first, then its children in order, stopping at the first non-null
     * tag; returns null when no view in the subtree carries one.
     */
    private static Object render(View view) {
        Object tag = view.getTag(com.telmeno.core.R.id.tag_native_render);
        if (tag == null && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && tag == null; i++) {
                tag = render(((ViewGroup) view).getChildAt(i));
            }
        }
        return tag;
    }

    @Test
    public void theFeedAdIsRenderedInItsStyleInTheContainer() throws Exception {
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The container becomes the activity's content and is handed to the worker through
        // setBannerContainer, which gives the styled view a place to appear.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        List<String> events = new ArrayList<>();
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("feed"), params, new AdListenerLogger() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String msg) {
                events.add("failed " + msg);
            }
        });
        worker.load();
        // Failure messages are recorded as well, so a failed load shows its message in the
        // assertEquals output instead of passing silently.
        waitFor(() -> !events.isEmpty());
        assertEquals(List.of("loaded"), events);

        worker.show(activity);
        // Idling runs any work that show queued on the main looper before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child: the style's layout is added once, with nothing else stacked beside
        // it.
        assertEquals(1, container.getChildCount());
        View style = container.getChildAt(0);
        assertTrue(render(style) instanceof NativeAdStyle3); // style 3 of the configuration
        assertTrue("the feed ad's title and view", holds(style, "feed ad"));
    }

    @Test
    public void aWrappedAdContainerKeepsItsPlaceInItsParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        INativeAdRender render = NativeAdLayFactory.getNativeAdRender(3, activity, parent, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 40, 1);
        // The container goes in first with weighted params (width 0, height 40, weight 1) and
        // another view follows, so both index 0 and the params object can be checked after
        // wrapping.
        parent.addView(render.getAdContainer(), params);
        parent.addView(new View(activity));
        // The wrapper's container must end up at index 0 with the very same LayoutParams instance,
        // as the two assertSame calls check.
        INativeAdRender wrapped = new NativeAdRenderWrapper(render);
        assertSame(wrapped.getAdContainer(), parent.getChildAt(0));
        assertSame(params, parent.getChildAt(0).getLayoutParams());
    }

    @Test
    public void anInterstitialWithoutPicturesIsShown() throws Exception {
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // Default params with no banner container, so the style-8 view is looked up in the
        // activity's own views.
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("interstitial"), new AdWorkerParams(), new AdListenerLogger() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdShowed() {
                events.add("shown");
            }
        });
        worker.load();
        waitFor(() -> !events.isEmpty());
        worker.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // style 8 of the configuration; its picture is never asked for by the ad's title
        assertNotNull(activity.findViewById(com.telmeno.core.R.id.banner_2));
        // The "shown" event confirms onAdShowed fired for this show.
        assertTrue(events.contains("shown"));
    }
}
