package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Sensors events as the drama pages send them (DramaAnalytics, PopTracker): each reaches the Sensors SDK (the stand-in
 * logs what it records). The event names and property keys are hidden strings, "" at run time, so every property of
 * an event lands under the one key "" and the last value put stays.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaAnalyticsTest {

    private static List<String> tracked() {
        return ShadowLog.getLogsForTag("SensorsDataAPI").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith("track ")).collect(Collectors.toList());
    }

    @Before
    public void clear() {
        ShadowLog.clear();
        PopTracker.reset();
    }

    @Test
    public void aPopupShowReachesTheSensorsSdk() {
        DramaAnalytics.trackPopup(null, "home", 1, null, "new-user-pop");
        assertEquals(1, tracked().size());
        assertTrue(tracked().get(0), tracked().get(0).contains("new-user-pop"));
    }

    @Test
    public void aRedPacketPriceWaitsForTheAppsReturnToTheForeground() {
        PopTracker.trackRedpacketPrice(1.5);
        assertEquals(0, tracked().size());
        PopTracker.onAppResume();
        assertEquals(2, tracked().size()); // the resume, then the held price
        assertTrue(tracked().get(1), tracked().get(1).contains("1.5"));
    }
}
