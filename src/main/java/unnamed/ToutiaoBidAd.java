/*
 * A bidding ad loader backed by TTAdSdk. getBidToken asks the SDK's ad manager for a bidding token
 * built from the inherited ad slot, and loadFallback records a load failure before passing control
 * to the next source. The constructor passes every argument unchanged to AdBiddingLoader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syvetor.vipgift.LogDog;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class ToutiaoBidAd extends AdBiddingLoader {

    public ToutiaoBidAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sortId) {
        super(context, source, positionConfigItem, adListener, params, sortId);
    }

    @Override
    protected void loadFallback() {
        long start = System.currentTimeMillis();
        // The failure statistic is recorded before loadNext hands control to the next source.
        loadFailStat(LogDog.decrypt(new byte[]{},
                new byte[]{}));
        loadNext();
        long cost = System.currentTimeMillis() - start;
        // Elapsed time is printed only when it exceeds the fixed threshold; loading is unaffected.
        if (cost > 1698891733146L) {
            System.out.println(cost + LogDog.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733146L) {
            System.out.println(cost + LogDog.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    protected String getBidToken() {
        long start = System.currentTimeMillis();
        // The slot comes from buildAdSlot on each call, so the token follows the current slot
        // settings.
        String r = TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot(), true, 2);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891733146L) {
            System.out.println(cost + LogDog.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return r;
    }
}
