package com.telmeno.core.standard;

import android.app.Activity;

import com.telmeno.core.statistics.SessionTracker;

/** Called when an activity resumes: the session's current page becomes that activity. */
public final class ActivityResumeHandler {
    private ActivityResumeHandler() {
    }

    public static void onResume(Activity activity) {
        if (activity != null) {
            SessionTracker.getInstance().onPage(activity.getClass().getSimpleName());
        }
    }
}
