/*
 * Feed-ad worker that reports itself as a splash source and renders through a SplashStyle when the
 * worker params carry a banner container; otherwise it uses the parent's wrapper. Only one
 * SplashStyle is kept: each such render replaces it, and destroy releases it. Each method also
 * times itself and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.SplashStyle;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class SplashAdWorker3 extends ToutiaoFeedAd {
    /**
     * Owned by this worker: set by wrapperRender, destroyed and cleared by destroy.
     */
    private SplashStyle splashStyle;
    public SplashAdWorker3(Context ctx, AdSource sdkSupplier, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String posType) {
        super(ctx, sdkSupplier, positionConfigItem, adListener, params, posType);
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        // Nulling after destroy keeps a repeated destroy call from destroying the same style
        // twice.
        if (splashStyle != null) {
            splashStyle.destroy();
            splashStyle = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733152L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733152L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender nativeAdRender) {
        long start = System.currentTimeMillis();
        ViewGroup splashContainer = params == null ? null : params.getBannerContainer();
        // Without params or a container, the parent's wrapping of nativeAdRender is used;
        // otherwise nativeAdRender itself is not passed on.
        if (splashContainer == null) {
            INativeAdRender tobeReturned = super.wrapperRender(nativeAdRender);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733152L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tobeReturned;
        }
        SplashStyle newStyle = new SplashStyle(application, splashContainer);
        // The previous style is destroyed before being overwritten, so repeated renders leave only
        // one alive.
        if (this.splashStyle != null)
            this.splashStyle.destroy();
        this.splashStyle = newStyle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733152L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newStyle;
    }
}
