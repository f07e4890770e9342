package com.braze

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Stand-in for the Braze SDK's activity listener, which opens and closes Braze sessions as
 * activities start and stop; with no Braze server there is no session to keep, so it does nothing.
 */
class BrazeActivityLifecycleCallbackListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
