package unnamed;

import com.hh.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The channel: an APK without a channel mark (as here) gets the default channel, and the readers don't loop. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHelperTest {

    @Test
    public void unmarkedApkGetsTheDefaultChannel() {
        assertEquals(String.valueOf(AppConfig.DEFAULT_CHANNEL_ID), ChannelHelper.getChannel(RuntimeEnvironment.getApplication()));
    }
}
