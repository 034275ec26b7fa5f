package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device id as a caller asks for it, from the fingerprint SDK's two lookups. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdManagerTest {

    @After
    public void forgetResults() {
        DeviceIdManager.primaryResult = null;
        DeviceIdManager.secondaryResult = null;
    }

    @Test
    public void anEmptyPrimaryIdGivesWayToTheSecondary() {
        // the callback reported no id, the direct lookup found one
        DeviceIdManager.primaryResult = new Pair<>("", DeviceIdManager.SOURCE_FIRST);
        DeviceIdManager.secondaryResult = new Pair<>("td-box-7", DeviceIdManager.SOURCE_SECOND);
        String[] answer = new String[1];
        DeviceIdManager.requestDeviceId(id -> answer[0] = id);
        assertEquals("td-box-7", answer[0]);
    }
}
