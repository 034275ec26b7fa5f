/*
 * Creates the ad loader that matches an ad position's type for a single supported ad source, and
 * returns null for any other source or for an unlisted type. A null source counts as an empty
 * source type and a null position item as type -1, so neither throws here. Every created loader
 * gets the same six arguments unchanged, and the time spent choosing is measured around the
 * selection.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class GDTAdLoaderFactory {

    /**
     * Example: a matching source with ad type 9 yields a GdtInterstitialAd, while type 4 reaches
     * the default branch and the method returns null.
     */
    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                          IAdListener adListener, AdWorkerParams adWorkerParams, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        // These defaults keep the equals call below from failing on a null source, and -1 matches
        // no case.
        String sourceType = adSource != null ? adSource.getSourceType() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // Loaders are only created for the one supported source type
        if (sourceType.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            // Several types map to loaders with similar names (6 and 13, 8 and 22, 7 and 11), so
            // check the number and not the class name when changing a mapping.
            switch (adType) {
                case 3:
                    adLoader = new ExpressAdWorker(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 6:
                    adLoader = new RewardVideoAdWorker2(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 7:
                    adLoader = new GdtNativeAd2(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 8:
                    adLoader = new SplashAdWrapper(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 9:
                    adLoader = new GdtInterstitialAd(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 10:
                    adLoader = new BannerAdWorker(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 11:
                    adLoader = new GdtNativeAd(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 12:
                    adLoader = new TencentInterstitialAdapter(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 13:
                    adLoader = new RewardVideoAdWorker(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 22:
                    adLoader = new SplashAdLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                case 23:
                    adLoader = new GdtRewardVideoAd(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
                    break;
                default:
                    break;
            }
        }
        // The elapsed time is printed only when it exceeds the fixed threshold below, and nothing
        // is logged otherwise.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732613L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Callers must check for null, which means there is no loader for this source and type.
        return adLoader;
    }
}
