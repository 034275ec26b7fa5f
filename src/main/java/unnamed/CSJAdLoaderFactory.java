/*
 * Maps an ad source and a position item's ad type to a new CSJ loader, or to null. The source type
 * must first equal the decoded name. After that, ad types 1 to 17 each select one loader class,
 * and all are built from the same six arguments. Each case returns directly instead of recording a
 * match index.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/** Creates the CSJ (Pangle/Toutiao) loader for a position item's ad type, like the other networks' factories. */
public class CSJAdLoaderFactory {

    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item,
                                          IAdListener listener, AdWorkerParams params, String sceneAdId) {
        // A null source becomes "" and fails the equals check. A null item becomes -1 and falls
        // through to default.
        String sourceType = adSource != null ? adSource.getSourceType() : "";
        int adType = item != null ? item.getAdType() : -1;
        // A source of any other network is turned away here, before its ad type is read. So a type
        // number that another factory also uses never builds a CSJ loader for that network's
        // source.
        if (!sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return null;
        }
        // For example, ad type 4 builds CsjRewardVideoAd. Zero, negative numbers and anything
        // above 17 reach default.
        switch (adType) {
            case 1:
                return new SplashAdWorker2(context, adSource, item, listener, params, sceneAdId);
            case 2:
                return new TtExpressInteractionAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 3:
                return new FullScreenVideoAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 4:
                return new CsjRewardVideoAd(context, adSource, item, listener, params, sceneAdId);
            case 5:
                return new TTNativeAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 6:
                return new ToutiaoFeedAd(context, adSource, item, listener, params, sceneAdId);
            case 7:
                return new ExpressDrawAdLoader(context, adSource, item, listener, params, sceneAdId);
            case 8:
                return new ExpressBannerAd(context, adSource, item, listener, params, sceneAdId);
            case 9:
                return new ToutiaoDrawFeedAd(context, adSource, item, listener, params, sceneAdId);
            case 10:
                return new TTBannerExpressWorker(context, adSource, item, listener, params, sceneAdId);
            case 11:
                return new TtNativeAdAdapter(context, adSource, item, listener, params, sceneAdId);
            case 12:
                return new TtFullScreenVideoAdapter(context, adSource, item, listener, params, sceneAdId);
            case 13:
                return new ToutiaoFullScreenAd(context, adSource, item, listener, params, sceneAdId);
            case 14:
                return new FullScreenVideoAd2(context, adSource, item, listener, params, sceneAdId);
            case 15:
                return new NativeInteractionAdWorker(context, adSource, item, listener, params, sceneAdId);
            case 16:
                return new SplashAdWorker3(context, adSource, item, listener, params, sceneAdId);
            case 17:
                return new ToutiaoBidAd(context, adSource, item, listener, params, sceneAdId);
            // The numbering is this factory's own. Type 2 builds TtExpressInteractionAdWorker
            // here, but BaiduSplashLoader in the Baidu factory.
            default:
                return null;
        }
    }
}
