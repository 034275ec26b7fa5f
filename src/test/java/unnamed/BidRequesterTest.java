package unnamed;

import static com.telmeno.core.base.net.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.base.net.LoopbackServer;
import com.telmeno.core.base.net.ResponseCallback;
import com.telmeno.core.base.net.proto.bean.NetProtobuf;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One S2S bidding round as the bidding loaders (AdBiddingLoader.loadAfterInit) start it: the token goes to the server as
 * protobuf, the server's bid (price, adm, notice URLs) comes back. The loaders then compare the bid's status code with
 * the success code, a hidden string ("" at run time, which no number equals), so a bid never wins there.
 */
@RunWith(RobolectricTestRunner.class)
public class BidRequesterTest {
    @Rule
    public LoopbackServer server = new LoopbackServer();

    @Test
    public void theServersBidComesBackForTheToken() throws Exception {
        SyhAdService.init(RuntimeEnvironment.getApplication(), new AdRequestConfig());
        CSJS2SBiddingBean.Resp bid = CSJS2SBiddingBean.Resp.newBuilder().setStatusCode(0).setPrice(12.5)
                .setAdm("adm-1").addWinNoticeUrl("http://127.0.0.1:1/win").build();
        server.answer(200, NetProtobuf.Response.newBuilder().setCode(0).setData(bid.toByteString()).build().toByteArray());

        AtomicReference<Object> answer = new AtomicReference<>();
        BidRequester.getInstance().requestBid("token-1", "scene", "code-1", "", new ResponseCallback<CSJS2SBiddingBean.Resp>() {
            @Override
            public void onSuccess(CSJS2SBiddingBean.Resp result) {
                answer.set(result);
            }

            @Override
            public void onFail(String message) {
                answer.set("failed " + message);
            }
        });
        waitFor(() -> answer.get() != null);

        assertEquals(bid, answer.get());
        CSJS2SBiddingBean.Req sent = CSJS2SBiddingBean.Req.parseFrom(server.received.get(0).body);
        assertEquals("token-1", sent.getToken());
        assertEquals(1, sent.getAdsLotsCount());
    }
}
