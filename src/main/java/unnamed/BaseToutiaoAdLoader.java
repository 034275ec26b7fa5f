/*
 * Shared base for the CSJ full-screen video loaders. It passes construction straight to
 * AdBiddingLoader and marks every subclass as video.
 */
package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/** Base of the CSJ (Toutiao) full-screen video loaders. */
public abstract class BaseToutiaoAdLoader extends AdBiddingLoader {
    protected BaseToutiaoAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                                  IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }

    /**
     * Fixed at true, so every subclass reports itself as video unless it overrides this again.
     */
    @Override
    protected boolean isVideo() {
        return true;
    }
}
