/*
 * Singleton that holds a class and makes its instance lazily: execUpload gets it from
 * statistics(), which builds it with the no-argument constructor on first need, and hands the
 * event on; with no class set or after a failed build, events are dropped.
 */
package com.telmeno.core.statistics.third_party;

import android.content.Context;

import com.telmeno.core.base.common.statistics.IThirdPartyStatistics;

import org.json.JSONObject;

/**
 * Passes events on to the third-party statistics service the ad SDK was configured with
 * (AdSourceConfig.setStatistics: the class is given here by setStatisticsClass and made once).
 */
public final class ThirdPartyUploader {
    private static final ThirdPartyUploader INSTANCE = new ThirdPartyUploader();
    private Class<? extends IThirdPartyStatistics> statisticsClass;
    private IThirdPartyStatistics statistics;

    public static ThirdPartyUploader getInstance() {
        return INSTANCE;
    }

    public synchronized void setStatisticsClass(Class<? extends IThirdPartyStatistics> type) {
        statisticsClass = type;
        // Clearing the instance makes the next upload build one of the new class.
        statistics = null;
    }

    public void execUpload(Context context, String eventName, JSONObject data) {
        IThirdPartyStatistics target = statistics();
        if (target != null) {
            target.execUpload(context, eventName, data);
        }
    }

    private synchronized IThirdPartyStatistics statistics() {
        if (statistics == null && statisticsClass != null) {
            try {
                statistics = statisticsClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // The class is forgotten, so later uploads skip instead of retrying until a new
                // class is set.
                statisticsClass = null;
            }
        }
        return statistics;
    }
}
