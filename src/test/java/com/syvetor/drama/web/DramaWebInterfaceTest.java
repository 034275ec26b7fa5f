package com.syvetor.drama.web;

import static com.telmeno.core.adcore.AdConfigServer.source;
import static com.telmeno.core.adcore.AdConfigServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.main.MainActivity;
import com.syvetor.web.CommonWebViewFragment;
import com.telmeno.core.adcore.AdConfigServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;

/** The app's web page offers DramaWebInterface on its DSBridge: a page's call reaches DataCenter and is answered. */
@RunWith(RobolectricTestRunner.class)
// the app starts once per process (AppBootstrap keeps the first application): a sandbox of its own
@Config(instrumentedPackages = "com.syvetor.drama.web.started")
public class DramaWebInterfaceTest {
    @Rule
    public AdConfigServer server = new AdConfigServer().position("web-position", source("CSJ", "csj-reward", 4, 12.5));

    /**
     * The app's web page, after the app is started from its launcher (the start brings up the content SDK that
     * DataCenter asks).
     */
    private static ShadowWebView webPage() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/web/CommonWebViewFragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return shadowOf(((CommonWebViewFragment) fragment).mQuanWebView);
    }

    @Test
    public void aPageAsksWhetherTheUserIsAMember() throws Exception {
        ShadowWebView web = webPage();
        String answer = pageCalls(web, "isMemberUser");
        assertTrue(answer, answer.equals("onAnswer(\"true\")") || answer.equals("onAnswer(\"false\")"));
    }

    @Test
    public void aPageAsksForTheWatchHistory() throws Exception {
        ShadowWebView web = webPage();
        String answer = pageCalls(web, "dramaHistory");
        assertTrue(answer, answer.startsWith("onAnswer(\"[") && answer.endsWith("]\")"));
    }

    @Test
    public void aPageAsksForAnAdAndHearsTheOutcome() throws Exception {
        ShadowWebView web = webPage();
        // the page names no ad position (the keys are hidden, empty): the ad core refuses the empty positions, and the
        // page hears the load failed (2)
        assertEquals("onAnswer(\"{\\\"\\\":2}\")", pageCalls(web, "lsA"));
    }

    @Test
    public void aPageHearsTheAdItAskedForLoadAndLaterClose() throws Exception {
        ShadowWebView web = webPage();
        // the page names its position (under the hidden, empty key): the ad loads (1) and shows; the page hears its
        // close (8) too, not only the load
        pageCalls(web, "lsA", "{\"\":\"[\\\"web-position\\\"]\"}");
        String closed = "onAnswer(\"{\\\"\\\":8}\")";
        waitFor(() -> closed.equals(web.getLastEvaluatedJavascript()));
        assertEquals(closed, web.getLastEvaluatedJavascript());
    }

    /** What a page script does: window._dsbridge.call(method, args with a callback name); the answer calls it back. */
    private static String pageCalls(ShadowWebView web, String method) throws Exception {
        return pageCalls(web, method, "{}");
    }

    private static String pageCalls(ShadowWebView web, String method, String data) throws Exception {
        Object bridge = web.getJavascriptInterface("_dsbridge");
        assertNotNull(bridge);
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        String sync = (String) call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"onAnswer\"}");
        assertEquals("{\"code\":0}", sync);
        for (int i = 0; i < 200 && web.getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull("no answer reached the page", web.getLastEvaluatedJavascript());
        return web.getLastEvaluatedJavascript();
    }
}
