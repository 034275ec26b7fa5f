package com.telmeno.core.statistics;

import static com.telmeno.core.base.net.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.base.net.LoopbackServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdStatisticsReporter;
import unnamed.StatCacheManager;

/**
 * Statistics reaching the server: the core's events go through the stat cache and are uploaded as a batch; the ad
 * core's results (AdRequestController -> AdStatisticsReporter) are posted at once. (Event names and keys are hidden
 * strings, "" at run time: every event then bears the upload filter's "success" event name, and EventUploadFilter
 * drops those whose "" value is not a non-zero number, e.g. reportSimpleEvent's text; a duration passes.)
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsReporterTest {
    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Test
    public void anEventIsCachedAndUploadedInABatch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // a page's time, as ActivityTimeTracker reports it
        StatisticsReporter.getInstance(app).reportStringAndLong("user-1", 4321L);
        StatCacheManager.getInstance(app).flush(); // as the last activity's stop does
        waitFor(() -> server.received.stream().anyMatch(r -> r.path.endsWith("/upload")));
        LoopbackServer.Received upload = server.received.stream()
                .filter(r -> r.path.endsWith("/upload")).findFirst().orElseThrow();
        assertEquals("/statistics-service/upload", upload.path);
        // the batch's events, each an object of hidden keys (so of one key, "")
        assertTrue(upload.text(), new JSONObject(upload.text()).getJSONArray("").length() >= 1);
    }

    @Test
    public void anAdResultIsPostedToTheServer() throws Exception {
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
        StatisticsAdBean bean = new StatisticsAdBean();
        bean.setAdError("no-fill-7");
        AdStatisticsReporter.reportAdResult(bean);
        waitFor(() -> !server.received.isEmpty());
        // the result with the event's common fields, all under the one hidden key: the last written (buildPayload's flag) stands
        assertEquals("{\"\":true}", server.received.get(0).text());
    }
}
