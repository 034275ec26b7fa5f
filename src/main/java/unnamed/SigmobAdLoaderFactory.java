/*
 * Picks an ad loader for one ad source and position: only when the source type equals the decoded
 * platform name does the position's ad type choose one of four worker classes; otherwise null is
 * returned. The method also times itself and prints the duration when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class SigmobAdLoaderFactory {
    public static AdLoader createAdLoader(Context ctx, AdSource sdkAdSourceAdapter, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params,String groupName){
        long methodStart=System.currentTimeMillis();
        // A null source or position is tolerated here instead of throwing; a null position gives
        // type -1, which matches no branch below.
        String adPlatform = sdkAdSourceAdapter!=null? sdkAdSourceAdapter.getSourceType() : "";

        int adType = positionConfigItem !=null? positionConfigItem.getAdType() : -1;

        AdLoader adLoader = null;
        if (adPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Types 1 to 4 map to the splash, reward video, interstitial and native feed workers;
            // any other type leaves adLoader null.
            if (adType== 1) {
                adLoader = new SigmobSplashAdapter(ctx, sdkAdSourceAdapter, positionConfigItem, listener,params,groupName);
            }else if(adType==2){
                adLoader = new RewardVideoWorker(ctx, sdkAdSourceAdapter, positionConfigItem, listener,params,groupName);
            }else if(adType==3){
                adLoader = new SigmobInterstitialWorker(ctx, sdkAdSourceAdapter, positionConfigItem, listener,params,groupName);
            }else if(adType==4){
                adLoader = new NativeFeedAdWorker(ctx, sdkAdSourceAdapter, positionConfigItem, listener,params,groupName);
            }
        }
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891733222L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
