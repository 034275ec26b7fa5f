/*
 * Feed ad worker built exactly like ToutiaoFeedAd whose only change is showing itself through
 * renderNativeInteraction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * 渲染交互广告
 *
 */
public class NativeInteractionAdWorker extends ToutiaoFeedAd {

    public NativeInteractionAdWorker(Context ctx, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                                     AdWorkerParams adWorkerParams, String innerPosId) {
        super(ctx, sourceConfig, positionConfigItem, adListener, adWorkerParams, innerPosId);
    }



    @Override
    protected void doShow(Activity activity) {
        // The activity is passed straight through; all layout and display come from the inherited
        // renderNativeInteraction.
        renderNativeInteraction(activity);
    }

}
