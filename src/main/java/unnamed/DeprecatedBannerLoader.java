/*
 * Loads nothing. Every load attempt ends with a failure stat of code -100 and a hand-off to the
 * next source in the chain. A banner view is placed in the worker's container hidden, and doShow
 * later reveals it. The loader also declines caching, and destroy does only the base-class
 * teardown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Banner loader that no longer loads anything: it reports a load failure and moves on to the next source.
 */
@Deprecated
public class DeprecatedBannerLoader extends AdLoader {
    private AdView bannerView;
    private final AtomicBoolean attached = new AtomicBoolean(false);

    public DeprecatedBannerLoader(Context context, AdSource adSource,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            IAdListener listener, AdWorkerParams adWorkerParams, String realSourceName) {
        super(context, adSource, positionConfigItem, listener, adWorkerParams, realSourceName);
    }

    /**
     * Both -1 arguments are ViewGroup.LayoutParams.MATCH_PARENT, so the view fills the container.
     * The container is hidden first and stays hidden until doShow runs.
     */
    private void attachBannerView() {

        long startTime = System.currentTimeMillis();
        params.getBannerContainer().setVisibility(View.GONE);

        params.getBannerContainer().addView(bannerView, -1, -1);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733128L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Adds no cleanup of its own; the view added to the container is not removed here.
     */
    @Override
    public void destroy() {

        long startTime = System.currentTimeMillis();

        super.destroy();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733128L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Only changes visibility; it relies on the view having been placed in the container
     * beforehand.
     */
    @Override
    protected void doShow(Activity activity) {

        long startTime = System.currentTimeMillis();
        params.getBannerContainer().setVisibility(View.VISIBLE);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733128L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Returning false tells the base loader that results from this source are not cacheable.
     */
    @Override
    public boolean isSupportCache() {

        long startTime = System.currentTimeMillis();

        try {
            return false;
        } finally {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733128L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }

    }

    /**
     * The failure is recorded before loadNext is called, so the stat is logged before the chain
     * moves to the next source.
     */
    @Override
    protected void loadAfterInit() {

        long startTime = System.currentTimeMillis();
        loadFailStat(-100, StringDecoder.decode(new byte[] {}, new byte[] {}));

        loadNext();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733128L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }
}
