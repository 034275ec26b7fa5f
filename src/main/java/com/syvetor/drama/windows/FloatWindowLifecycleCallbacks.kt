/*
 * Connects the Application's activity lifecycle to the floating layer. Creation and pause are
 * passed on directly, resume shows the layer on that activity, and start, stop, save and destroy
 * are ignored.
 */
package com.syvetor.drama.windows

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Moves the floating web layer along with the activities: onto each resumed one, told when one pauses. */
class FloatWindowLifecycleCallbacks(private val window: FloatWindowApi) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        window.onActivityCreated(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // The resume notice is sent before show, and only for an activity whose page has been
        // visited.
        if (window.isPageVisited(activity)) {
            window.notifyResumed()
        }
        window.show(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        window.onPagePaused(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
