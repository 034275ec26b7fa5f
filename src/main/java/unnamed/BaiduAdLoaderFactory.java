/*
 * Picks and builds the Baidu ad loader for one ad source and position item, or returns null when
 * nothing matches. The source type is first turned into a match index: 0 when it equals the
 * decoded name, otherwise -1. For index 0, the item's ad type selects one of fourteen loader
 * classes, and every argument is passed through unchanged. The time the choice took is measured
 * and printed only past a threshold.
 */
package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class BaiduAdLoaderFactory {
    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams adWorkerParams, String str) {
        long version_start=System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null source or item becomes "" or -1 here, which match nothing further on, so the
        // method returns null instead of throwing.
        String sourceType = adSource != null ?
                adSource.getSourceType() : "";
        int adType = positionConfigItem != null ?
                positionConfigItem.getAdType() : -1;
        // index of the matched source type, -1 when none matches
        int i = -1;
        // The hash comparison is only a quick filter. equals still decides, because different
        // strings can share a hash code.
        if (sourceType.hashCode() == 93498907 && sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            i = 0;
        }
        // Only index 0 has a branch. With -1 nothing is built and adLoader stays null.
        switch (i) {
            case 0:
                // Ad types 2 to 15 each map to one class. Any other value, including 1 and the -1
                // from a missing item, hits no case and leaves adLoader null.
                switch (adType) {
                    case 2:
                        adLoader = new BaiduSplashLoader(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 3:
                        adLoader = new BaiduNativeAdLoader2(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 4:
                        adLoader = new BaiduFeedAdLoader2(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 5:
                        adLoader = new BaiduFeedAd(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 6:
                        adLoader = new RewardVideoLoader2(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 7:
                        adLoader = new DeprecatedBannerLoader(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 8:
                        adLoader = new BaiduNativeAdWorker(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 9:
                        adLoader = new BaiduExpressAdLoader(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 10:
                        adLoader = new BaiduInterstitialAdapter(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 11:
                        adLoader = new RewardVideoLoader(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 12:
                        adLoader = new BaiduFeedAdLoader(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 13:
                        adLoader = new BaiduNativeAdLoader(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 14:
                        adLoader = new FullScreenVideoAdLoader(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                    case 15:
                        adLoader = new SplashAdWorker(context,adSource,positionConfigItem, iAdListener, adWorkerParams, str);
                        break;
                }
        }
        long version_end=System.currentTimeMillis();
        if(version_end-version_start>1698891733129L) {
            System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A null result means no loader exists for this source and ad type, so the caller must
        // handle null.
        return adLoader;
    }
}
