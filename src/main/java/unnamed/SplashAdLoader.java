/*
 * Extends GdtNativeAd2 to serve splash-screen ads, reporting AdSourceType.SPLASH as its source
 * type. When the worker params supply a banner container, the render is replaced by a SplashStyle
 * bound to that container. The loader keeps that SplashStyle until the next wrap or until destroy.
 * destroy lets the parent release its state first and then destroys the style. Each method times
 * itself and prints the elapsed time past a fixed threshold.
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

/**
 * 开屏广告数据源
 */
public class SplashAdLoader extends GdtNativeAd2 {

    /**
     * Holds the style from the most recent wrapperRender call that had a container; it is null
     * before that and after destroy.
     */
    private SplashStyle splashStyle;

    public SplashAdLoader(Context ctx, AdSource config, PositionConfigBean.PositionConfigItem mPositionConfigItem,
            IAdListener listener, AdWorkerParams adWorkerParams, String logId) {
        super(ctx, config, mPositionConfigItem, listener, adWorkerParams, logId);
    }

    @Override
    public void destroy() {
        long startMillis = System.currentTimeMillis();

        super.destroy();
        // The null check covers loaders that never built a container-backed style. Clearing the
        // field makes a second destroy skip the style.
        if (splashStyle != null) {
            splashStyle.destroy();
            splashStyle = null;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732607L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732607L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return type;
        }
        return type;
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender render) {
        long startMillis = System.currentTimeMillis();
        ViewGroup container;
        // params is inherited. Without params or without a banner container, the parent's wrapping
        // is returned unchanged.
        if (params == null) {
            container = null;
        } else {
            container = params.getBannerContainer();
        }
        if (container == null) {
            INativeAdRender wrapped = super.wrapperRender(render);
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1698891732607L) {
                System.out.println(String.valueOf(elapsed) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return wrapped;
            }
            return wrapped;
        }
        // Built from the inherited application and the container; on this path the render passed
        // in is not used.
        SplashStyle style = new SplashStyle(application, container);
        // A style from an earlier call is destroyed before it is replaced, so only one style stays
        // alive.
        if (splashStyle != null) {
            splashStyle.destroy();
        }
        splashStyle = style;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1698891732607L) {
            System.out.println(String.valueOf(elapsed) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return style;
        }
        return style;
    }
}
