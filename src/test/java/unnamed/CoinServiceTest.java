/*
 * Points the app's server at a loopback rule that answers "{}" and asks for the coin
 * configuration. That reply lacks the object the success path reads, so a CommonResp must come
 * back.
 */
package unnamed;

import static com.telmeno.core.base.net.LoopbackServer.waitFor;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.base.net.LoopbackServer;
import com.telmeno.core.support.functions.common.CommonResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Coin requests to the app's server (the reply's keys are hidden strings, "" at run time). */
@RunWith(RobolectricTestRunner.class)
public class CoinServiceTest {
    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Test
    public void aCoinConfigReplyWithoutItsObjectReachesTheErrorListener() throws Exception {
        // The ad core is started first, as the app's start does, before CoinService sends
        // anything.
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
        server.answer("{}");
        AtomicReference<Object> answer = new AtomicReference<>();
        // Both listeners write into the one reference, so whichever fires first sets the value the
        // assert checks.
        CoinService.getInstance().loadCoinConfig("", answer::set, answer::set);
        // waitFor gives up after about 5 s, and a null then fails the assert with "null" as its
        // message.
        waitFor(() -> answer.get() != null);
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof CommonResp);
    }
}
