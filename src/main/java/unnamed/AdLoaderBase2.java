/*
 * Adds Activity lookup, show-failure reporting and eCPM price handling to ad loaders. The
 * constructor resolves an Activity at once and holds it weakly in activityRef. getActivity reuses
 * that Activity while it is alive, and otherwise takes one from the context or falls back to the
 * top activity. isSupportCache and checkActivityContext both depend on that lookup. When no
 * Activity is found, checkActivityContext moves on to the next source and records a load failure.
 * applyEcpmPrice sets a price only when property equals 5.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.lang.ref.WeakReference;

public abstract class AdLoaderBase2 extends AdLoader {

    /**
     * 弱引用保存的activity
     */
    public WeakReference<Activity> activityRef;

    public AdLoaderBase2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
        // Called here so activityRef is filled before any load or show step asks for it.
        getActivity();
    }

    public int statusCode = -100;
    public String message = "";

    /**
     * Listeners that implement IAdListener2 get the code and message wrapped in ErrorInfo, while a
     * plain IAdListener only gets the no-argument callback, so the details are dropped; a null
     * listener gets nothing.
     */
    public void notifyShowFailed(int errorCode, String errorMessage) {
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(errorCode, errorMessage));
            } else {
                adListener.onAdShowFailed();
            }
        }
    }

    @Override
    public boolean isSupportCache() {
        // Caching is offered only when an Activity can be resolved at this moment, so the answer
        // can change between calls.
        return getActivity() != null;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    /**
     * Null or empty input counts as "0.0" and is ignored, as is any value not above zero;
     * otherwise the value is divided by 100, for example "1250" becomes 12.5. A non-numeric string
     * makes Double.valueOf throw NumberFormatException.
     */
    public void applyEcpmPrice(String ecpmPriceE2) {
        if (!isEcpmEnabled()) {
            return;
        }
        double ecpmPrice = Double.valueOf(TextUtils.isEmpty(ecpmPriceE2) ? "0.0" : ecpmPriceE2);
        if (ecpmPrice > 0) {
            setCurADSourceEcpmPrice(ecpmPrice / 100);
        }
    }

    public final boolean isEcpmEnabled() {
        // property comes from the AdLoader hierarchy; only the value 5 turns eCPM handling on.
        return property == 5;
    }

    public Activity getActivity() {
        if(activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        // The fallback order is the Activity behind the context first, then the top activity; both
        // can be null.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        // A null result is still wrapped, so the next call sees an empty referent and runs the
        // lookup again.
        activityRef = new WeakReference<>(activity);
        return activityRef.get();
    }

    /**
     * When this returns false, loadNext and loadFailStat have already run, so the caller should
     * stop loading. The Toast appears only in debug mode.
     */
    public boolean checkActivityContext() {
        if (getActivity() == null) {
            AdLog.error(AD_LOG_TAG, "Bingomobi不支持使用非Activity类型的context！");
            loadNext();
            loadFailStat("Bingomobi不支持使用非Activity类型的context！");
            if (AdCoreContext.getInstance().isDebug()) {
                Toast.makeText(context, sceneAdId + " Bingomobi不支持使用非Activity类型的context！", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

}
