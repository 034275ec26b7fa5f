/*
 * Adapts a Sigmob reward video ad to the shared loader base class. loadAd builds a listener that
 * turns each SDK event into a call on adListener, makes a WindRewardAdRequest from positionId, the
 * callback user id and extra-data options, then loads it with or without a bidding token. doShow
 * plays the ad held in rewardVideoAd, and destroy releases it, so loadAd must run before either
 * does anything. A load error is passed on through loadNext and loadFailStat, while a play error
 * records a show failure and calls onAdShowFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The inherited members used here (positionId, biddingToken, adListener, AD_LOG_TAG,
 * isBiddingMode, loadNext, the stat helpers) come from SigmobBiddingAdLoader; this class adds only
 * the reward video ad object and its listener.
 */
public class RewardVideoWorker extends SigmobBiddingAdLoader {

    /**
     * Replaced on each loadAd call; it is null before the first load and after destroy, and doShow
     * then does nothing.
     */
    private WindRewardVideoAd rewardVideoAd;
    /**
     * Kept in a field so doShow can attach the same listener again just before showing.
     */
    private WindRewardVideoAdListener rewardVideoAdListener;

    /**
     * Passes every argument straight to the base constructor; no ad is created until loadAd runs.
     */
    public RewardVideoWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String adC) {
        super(ctx, adSource, positionConfigItem, adListener,params, adC);
    }

    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
                // Each SDK callback is turned into at most a log line and adListener calls; every
                // call on adListener first checks that it is not null.
                rewardVideoAdListener = new WindRewardVideoAdListener() {

                    @Override
                    public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
                        long startTime = System.currentTimeMillis();
                        // A null reward info counts as no reward, so onStimulateSuccess fires only
                        // when the SDK reports isReward() as true.
                        boolean result = windRewardInfo != null && windRewardInfo.isReward();
                        AdLog.log(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result );
                        if(adListener != null && result == true){
                            adListener.onStimulateSuccess();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardAdPreLoadSuccess(String s) {
                        long startTime = System.currentTimeMillis();
                        // A preload success is only logged; loading is reported to adListener
                        // through onRewardAdLoadSuccess instead.
                        AdLog.log(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardAdPreLoadFail(String s) {
                        long startTime = System.currentTimeMillis();
                        AdLog.log(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardAdPlayStart(String s) {
                        long startTime = System.currentTimeMillis();
                        AdLog.log(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardAdPlayError(WindAdError windAdError, String s) {
                        long startTime = System.currentTimeMillis();
                        // The decoded default stays in place when the SDK passes no error object;
                        // otherwise the error code and the error's own text replace it.
                        String error = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if(windAdError != null){
                            error =  windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                        }
                        AdLog.log(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                        // The show failure is recorded before adListener hears onAdShowFailed, so
                        // the stat exists even when adListener is null.
                        showFailStat(error);
                        if(adListener != null){
                            adListener.onAdShowFailed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardAdPlayEnd(String s) {
                        long startTime = System.currentTimeMillis();
                        AdLog.log(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onVideoFinish();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardAdLoadSuccess(String s) {
                        long startTime = System.currentTimeMillis();
                        AdLog.log(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardAdLoadError(WindAdError windAdError, String s) {
                        long startTime = System.currentTimeMillis();
                        // Built the same way as in onRewardAdPlayError: code plus the error's text
                        // when an error object is present.
                        String error = StringDecoder.decode(new byte[]{}, new byte[]{}) ;
                        if(windAdError != null){
                            error =  windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                        }
                        AdLog.log(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                        // adListener gets no callback on a load error; the failure goes to the
                        // inherited loadNext, and the error text is then passed to loadFailStat.
                        loadNext();
                        loadFailStat(error);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onRewardAdClicked(String s) {
                        long startTime = System.currentTimeMillis();
                        AdLog.log(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdClicked();
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardAdClosed(String s) {
                        // Closing always sends onRewardFinish and then onAdClosed, whether or not
                        // a reward was granted in onRewardAdRewarded.
                        long startTime = System.currentTimeMillis();
                        if(adListener != null){
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891733220L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
        // The extra-data string is parsed by fastjson into a HashMap, so it has to be a JSON
        // object; its keys go to the SDK as request options.
        Map<String, Object> options = JSON.parseObject(makeRewardCallbackExtraData(), new TypeReference<HashMap<String, Object>>() {
        });
        // The request ties the inherited positionId to the callback user id and the parsed
        // options.
        WindRewardAdRequest request = new WindRewardAdRequest(
                positionId,
                makeRewardCallbackUserid(),
                options
        );
        rewardVideoAd = new WindRewardVideoAd(request);
        // The listener is set before loading so load callbacks reach this adapter.
        rewardVideoAd.setWindRewardVideoAdListener(rewardVideoAdListener);
        // The token is used only when both hold; for example, in bidding mode with an empty
        // biddingToken the ad falls back to the plain loadAd() call.
        if(isBiddingMode() && !TextUtils.isEmpty(biddingToken)){
            rewardVideoAd.loadAd(biddingToken);
        }else{
            rewardVideoAd.loadAd();//loadAd with WindRewardAdRequest
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports the reward video type for this loader.
        AdSourceType retAdSourceType = AdSourceType.REWARD_VIDEO;
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retAdSourceType;
    }

    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always true, since every ad from this loader is a video.
        return true;
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        try{

            // If loadAd never ran, destroy already ran, or the SDK is not ready, nothing is shown
            // and neither adListener nor the show-failure stat hears of it.
            if(rewardVideoAd != null && rewardVideoAd.isReady()){
                // Attaches the stored listener again so play, click, reward and close events are
                // forwarded.
                rewardVideoAd.setWindRewardVideoAdListener(rewardVideoAdListener);

                // No show-time options are passed; the map is empty.
                HashMap<String, String> options = new HashMap<>();
                rewardVideoAd.show(options);
            }
        }catch(Exception e){
            // An exception while showing only records a show failure with its message; adListener
            // gets no onAdShowFailed from this path.
            showFailStat(e.getMessage());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is torn down first, then the SDK ad is destroyed and the field cleared,
        // so a later doShow skips.
        super.destroy();
        if(rewardVideoAd != null){
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void biddingECPMWin(AdLoader winnerAd) {
        long startTime = System.currentTimeMillis();
        // Adds nothing to the base handling of a won bid.
        super.biddingECPMWin(winnerAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void biddingECPMLoss(AdLoader winnerAd) {
        long startTime = System.currentTimeMillis();
        // Adds nothing to the base handling of a lost bid.
        super.biddingECPMLoss(winnerAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }





}
