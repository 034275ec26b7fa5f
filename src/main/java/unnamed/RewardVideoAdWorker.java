/*
 * Reward-video ad worker that passes all constructor arguments unchanged to RewardVideoAdWorker2
 * and reports its ad source type as REWARD_VIDEO.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class RewardVideoAdWorker extends RewardVideoAdWorker2 {
    public RewardVideoAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String criticalInfo) {
        super(context, adSource,positionConfigItem,listener,params,criticalInfo);
    }

    /**
     * Times the lookup of the constant type and prints the elapsed milliseconds with a message
     * only when they exceed the fixed threshold. The same value is returned either way.
     */
    @Override
    protected AdSourceType getAdSourceType() {

        long start = System.currentTimeMillis();
        AdSourceType rewardVideo = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732607L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideo;
    }
}
