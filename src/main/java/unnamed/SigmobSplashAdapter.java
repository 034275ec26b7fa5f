/*
 * Adapts a Sigmob splash ad to the bidding loader base class. loadAd builds a WindSplashAdRequest
 * from positionId and the loader's wait budget, registers a listener that maps Sigmob callbacks
 * onto IAdListener, and starts loading, with the bidding token when one applies. A failed load
 * calls loadNext and records loadFailStat, which moves the loader on to its next source. doShow
 * displays the ad only once it is ready, in the container from params, and destroy releases it.
 * splashAd is shared by these methods and is null before loadAd and after destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;

public class SigmobSplashAdapter extends SigmobBiddingAdLoader {

    /**
     * Created afresh on each loadAd call, read by doShow, and cleared by destroy.
     */
    private WindSplashAD splashAd;

    public SigmobSplashAdapter(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, source, positionConfigItem, adListener, adWorkerParams, requestId);
    }

    @Override
    protected void loadAd() {
        long time0 = java.lang.System.currentTimeMillis();
        // Passes the id from makeRewardCallbackUserid as the request's user id, and null for the
        // third argument.
        WindSplashAdRequest request = new WindSplashAdRequest(positionId, makeRewardCallbackUserid(), null);
        // Passing false keeps auto-hide on, so the SDK hides the splash by itself.
        request.setDisableAutoHideAd(false);
        // Integer division truncates bestWaiting, e.g. 3500 becomes 3 and any value under 1000
        // becomes 0.
        request.setFetchDelay((int)(bestWaiting / 1000L));
        splashAd = new WindSplashAD(request,new WindSplashADListener(){
            @Override
            public void onSplashAdClick(String s) {
                long time1 = java.lang.System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG,com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // adListener may be null, so every callback checks it before notifying.
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                long time = java.lang.System.currentTimeMillis() - time1;
                if (time > 1698891733219L) {
                    System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSplashAdClose(String s) {
                long time2 = java.lang.System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG,com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Close reports onRewardFinish before onAdClosed, so listeners see a reward finish
                // even for this splash ad.
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }

                long time = java.lang.System.currentTimeMillis() - time2;
                if (time > 1698891733219L) {
                    System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String s) {
                long time3 = java.lang.System.currentTimeMillis();
                // Without a WindAdError the decoded default text is kept; otherwise the text joins
                // the error code, a decoded separator and the error's toString.
                String errorType = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (windAdError != null) {
                    errorType = windAdError.getErrorCode() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}) + windAdError.toString();
                }
                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + errorType);
                // loadNext runs before loadFailStat, so the next source is already requested when
                // the failure is recorded.
                loadNext();

                loadFailStat(errorType);

                long time = java.lang.System.currentTimeMillis() - time3;
                if (time > 1698891733219L) {
                    System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSplashAdLoadSuccess(String s) {
                long time4 = java.lang.System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG,com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                long time = java.lang.System.currentTimeMillis() - time4;
                if (time > 1698891733219L) {
                    System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSplashAdShow(String s) {
                long time5 = java.lang.System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG,com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                long time = java.lang.System.currentTimeMillis() - time5;
                if (time > 1698891733219L) {
                    System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // A show error only calls onAdShowFailed; it neither logs nor moves to the next
            // source.
            @Override
            public void onSplashAdShowError(WindAdError windAdError, String s) {
                long time6 = java.lang.System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdShowFailed();
                }

                long time = java.lang.System.currentTimeMillis() - time6;
                if (time > 1698891733219L) {
                    System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Skip notifies no listener; closing is reported only through onSplashAdClose.
            @Override
            public void onSplashAdSkip(String s) {
                long time7 = java.lang.System.currentTimeMillis();

                long time = java.lang.System.currentTimeMillis() - time7;
                if (time > 1698891733219L) {
                    System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        // The token is used only in bidding mode with a non-empty token; TextUtils.isEmpty also
        // treats null as empty, which falls back to a plain load.
        if (isBiddingMode() && !TextUtils.isEmpty(biddingToken) ) {
            splashAd.loadAd(biddingToken);
        } else {
            splashAd.loadAd();
        }
        // Elapsed time here covers building the request and starting the load, not the later
        // asynchronous callbacks.
        long time = java.lang.System.currentTimeMillis() - time0;
        if (time > 1698891733219L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Runs the base class teardown first, then destroys the Sigmob ad and drops the reference, so
     * a later doShow does nothing.
     */
    @Override
    public void destroy() {
        long time8 = java.lang.System.currentTimeMillis();
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        long time = java.lang.System.currentTimeMillis() - time8;
        if (time > 1698891733219L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity act) {
        long time9 = java.lang.System.currentTimeMillis();
        // The null and isReady checks make doShow silently skip when loading has not succeeded or
        // destroy has already run.
        if (splashAd != null && splashAd.isReady()) {
            splashAd.show(params.getBannerContainer());
        }
        long time = java.lang.System.currentTimeMillis() - time9;
        if (time > 1698891733219L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long time10 = java.lang.System.currentTimeMillis();
        // Reports this adapter as a splash source to the base loader.
        AdSourceType result = AdSourceType.SPLASH;
        long time = java.lang.System.currentTimeMillis() - time10;
        if (time > 1698891733219L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
