/*
 * Keeps the native ad loading inherited from KsNativeAdWorker and changes only how the ad is shown
 * and how the worker is classified. Showing renders the ad through renderNativeInteraction, and
 * the worker always reports the INTERACTION source type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class InteractionAdWorker extends KsNativeAdWorker {
    public InteractionAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String loadingActivity) {
        super(ctx, adSource, positionConfigItem, adListener, params, loadingActivity);
    }

    /**
     * Receives the Activity that hosts the ad and hands all the work to the inherited
     * renderNativeInteraction, so layout changes belong in that method.
     */
    @Override
    protected void doShow(Activity activity) {
        long _hp = System.currentTimeMillis();
        renderNativeInteraction(activity);
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891733041L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a fixed constant, so every instance is classified the same way whatever source or
     * position config was passed to the constructor.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long _hp = System.currentTimeMillis();
        AdSourceType __r = AdSourceType.INTERACTION;
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891733041L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return __r;
    }
}
