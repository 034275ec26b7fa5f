/*
 * Passes every constructor argument straight to BaiduInterstitialAdapter and overrides only the ad
 * source type, reporting SPLASH. Code that asks this worker for its type therefore treats it as a
 * splash source.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class SplashAdWorker extends BaiduInterstitialAdapter {

    /**
     * Arguments are forwarded in the same order, and no state of its own is kept.
     */
    public SplashAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String s) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, s);
    }

    /**
     * Returns SPLASH on every call, whatever the worker was built with.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if (timeDiff > 1698891733123L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adSourceType;
    }
}
