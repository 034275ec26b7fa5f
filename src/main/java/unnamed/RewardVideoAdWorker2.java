/*
 * Wraps one SDK rewarded-video ad so the base worker can load it, show it and settle its bid
 * price. loadAd builds a listener, creates the SDK ad and starts loading, and the SDK's callbacks
 * then drive the rest: price and extra info are stored on load, and events are passed on to
 * adListener. hasLoaded decides whether a later error counts as a load failure or a show failure.
 * doShow starts an AdActionControl monitor under monitorKey, and onADShow or a show-time error
 * stops it. notifyWin and notifyLoss forward the auction outcome to the SDK ad once it exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.manager.AdActionControl;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdWorker2 extends BaseAdWorker {

    /**
     * Created in loadAd; stays null until then, so every method that uses it either checks for
     * null or runs only from SDK callbacks after creation.
     */
    private RewardVideoAD rewardVideoAD;
    /**
     * Set by the first onADLoad and never cleared, so later onADLoad calls return early and any
     * later onError is handled as a show failure.
     */
    private boolean hasLoaded = false;
    /**
     * Set by doShow before showAD and never reset in this class, so after one show attempt doShow
     * refuses further calls and isShow stays true.
     */
    private boolean isShowing = false;
    /**
     * Built from a prefix, the position type and this instance's hashCode, so two workers for the
     * same position type get different monitor keys.
     */
    private String monitorKey;
    /**
     * Filled once in the constructor and handed to startMonitor each time doShow starts a monitor.
     */
    private ArrayList<String> monitorTags;

    @Override
    protected void notifyLoss(String s, int i) {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAD != null) {
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{},new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},new byte[]{}) + s + StringDecoder.decode(new byte[]{},new byte[]{}) + i);
            rewardVideoAD.sendLossNotification(i, 1, s);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public RewardVideoAdWorker2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem,adListener,adWorkerParams, sceneAdId);
        // hashCode() here is this worker's own hash, evaluated after the super constructor has
        // run.
        monitorKey = StringDecoder.decode(new byte[]{},new byte[]{}) + positionConfigItem.getAdPositionType()+hashCode();

        monitorTags = new ArrayList<>();
        monitorTags.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        monitorTags.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        monitorTags.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        monitorTags.add(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();


        RewardVideoADListener videoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                long startTime = System.currentTimeMillis();
                LogUtils.debugChunked(AD_LOG_TAG,RewardVideoAdWorker2.this.toString()+StringDecoder.decode(new byte[]{},new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{},new byte[]{})+positionId);
                // Some SDK flows report load more than once; only the first report updates price
                // and notifies the listener.
                if (hasLoaded) {
                    long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                    return;
                }
                hasLoaded = true;
                // rewardVideoAD is already assigned here because the field is set before loadAD is
                // called in the enclosing method.
                setEcpm(rewardVideoAD.getECPM(), rewardVideoAD.getECPMLevel());
                setExtraInfo(rewardVideoAD.getExtraInfo());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtils.debugChunked(AD_LOG_TAG,RewardVideoAdWorker2.this.toString()+StringDecoder.decode(new byte[]{},new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }


            @Override
            public void onADShow() {
                long startTime = System.currentTimeMillis();
                LogUtils.debugChunked(AD_LOG_TAG,RewardVideoAdWorker2.this.toString()+StringDecoder.decode(new byte[]{},new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{},new byte[]{})+positionId);
                // The return value of stopMonitor, for the monitor doShow started, is recorded as
                // whether the show happened with a view.
                boolean isShowWithView = AdActionControl.getInstance().stopMonitor(monitorKey);
                mStatisticsAdBean.setIsShowWithView(isShowWithView);
                // Records whether the placement request id was already saved under this key,
                // marking the show as the same resource.
                boolean isSame = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(new byte[]{},new byte[]{}),mStatisticsAdBean.getPlacementRequestId());
                mStatisticsAdBean.setIsSameResource(isSame);
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onADExpose() {
                long startTime = System.currentTimeMillis();
                LogUtils.debugChunked(AD_LOG_TAG,RewardVideoAdWorker2.this.toString()+StringDecoder.decode(new byte[]{},new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{},new byte[]{})+positionId);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onADClick() {
                long startTime = System.currentTimeMillis();
                LogUtils.debugChunked(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
                if (adListener != null) {
                    // The click-same flag is recorded only when a listener exists, and before
                    // onAdClicked so the listener sees the current value.
                    mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onADClose() {
                long startTime = System.currentTimeMillis();
                LogUtils.debugChunked(AD_LOG_TAG,RewardVideoAdWorker2.this.toString()+StringDecoder.decode(new byte[]{},new byte[]{}));
                if (adListener != null) {
                    // The reward-finish event is raised at close time, before onAdClosed, and the
                    // click-same flag is refreshed between the two.
                    adListener.onRewardFinish();
                    mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onVideoComplete() {
                long startTime = System.currentTimeMillis();
                LogUtils.debugChunked(AD_LOG_TAG,RewardVideoAdWorker2.this.toString()+StringDecoder.decode(new byte[]{},new byte[]{}));
                if (adListener != null) {
                    // Reports that playback ended; the reward itself is signalled separately by
                    // onReward.
                    adListener.onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                long startTime = System.currentTimeMillis();
                LogUtils.debugChunked(AD_LOG_TAG,RewardVideoAdWorker2.this.toString()+StringDecoder.decode(new byte[]{},new byte[]{}));
                // One entry is read from the reward map only for the log line that follows; it
                // does not affect what the listener receives.
                Object rewardValue = map.get(StringDecoder.decode(new byte[]{},new byte[]{}));
                LogUtils.debugChunked(AD_LOG_TAG,RewardVideoAdWorker2.this.toString()+rewardValue);
                if (adListener != null) {
                    adListener.onStimulateSuccess();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onError(AdError error) {
                long startTime = System.currentTimeMillis();
                // These defaults are replaced whenever the SDK passes an error object.
                int errorCode = 500;
                String errorMsg = "";
                if (error != null) {
                    errorCode = error.getErrorCode();
                    errorMsg = error.getErrorMsg();
                }
                LogUtils.debugChunked(AD_LOG_TAG,RewardVideoAdWorker2.this.toString()+StringDecoder.decode(new byte[]{},new byte[]{})+ sceneAdId +StringDecoder.decode(new byte[]{},new byte[]{})+ positionId +StringDecoder.decode(new byte[]{},new byte[]{})+ (error != null ? error.getErrorMsg() : ""));
                // With a null error only the log line runs, so neither failure path nor loadNext
                // is triggered.
                if (error != null) {
                    // An error after onADLoad means showing failed: the monitor from doShow is
                    // stopped and show-failure handling runs. An error before any load, for
                    // example a fill failure, goes to the else branch.
                    if (hasLoaded) {
                        AdActionControl.getInstance().stopMonitor(monitorKey);
                        showFailStat(error.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + error.getErrorMsg());
                        handleShowError(errorCode, errorMsg);
                    } else {
                        // After a load failure is reported and recorded, loadNext passes the
                        // request on to the next source.
                        reportLoadFailure("", 0, 3);
                        loadFailStat(error.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + error.getErrorMsg());
                        loadNext();
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732609L) {
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        };
        // application, positionId and rewardVideoConfig come from the base worker; the field is
        // set before loadAD so callbacks can use it.
        rewardVideoAD = createRewardVideoAd(application, positionId, videoADListener, rewardVideoConfig);
        rewardVideoAD.loadAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Rejects a second call once a show has started, even if the first show never reached
        // onADShow.
        if (isShowing){
            LogUtils.warn(null,StringDecoder.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732609L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        if (rewardVideoAD != null) {
            boolean hasShown = rewardVideoAD.hasShown();
            // The SDK ad plays once; a shown ad only logs a warning and does not set isShowing.
            if (!hasShown) {
                // isShowing is set and the monitor started before showAD, so onADShow's
                // stopMonitor finds the monitor under monitorKey.
                isShowing = true;
                //开启广告监控
                AdActionControl.getInstance().startMonitor(monitorKey,monitorTags);
                rewardVideoAD.showAD();
            } else {
                LogUtils.warn(null,StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject publisherInfo = getAdvertiserInfo();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return publisherInfo;
    }

    /**
     * Each step reads a named field from the object found by the step before, so a null at any
     * step throws NullPointerException on the next getClass() call.
     */
    protected JSONObject getAdvertiserInfo() throws Throwable {
        long startTime = System.currentTimeMillis();

        // Walks the SDK's private fields by reflection down to the advertiser JSON
        Object delegate = ReflectUtil.getField(rewardVideoAD,rewardVideoAD.getClass().getSuperclass().getSuperclass(),StringDecoder.decode(new byte[]{},new byte[]{}));
        Object innerAd = ReflectUtil.getField(delegate,delegate.getClass(),StringDecoder.decode(new byte[]{},new byte[]{}));
        Object adData = ReflectUtil.getField(innerAd,innerAd.getClass(),StringDecoder.decode(new byte[]{},new byte[]{}));
        // The cast throws ClassCastException if that field holds something other than a
        // JSONObject.
        JSONObject advertiserInfo = (JSONObject) ReflectUtil.getField(adData,adData.getClass().getSuperclass(),StringDecoder.decode(new byte[]{},new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return advertiserInfo;
    }

    @Override
    public boolean isShow() {
        long startTime = System.currentTimeMillis();
        boolean show = isShowing || (rewardVideoAD != null && rewardVideoAD.hasShown());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return show;
    }

    @Override
    public boolean isSupportCache() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    @Override
    protected void notifyWin() {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAD != null) {
            rewardVideoAD.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732609L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
