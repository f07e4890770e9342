/*
 * Registers for activity lifecycle events once started, then asks the presenter to add the banner
 * to each qualifying activity's content view when it starts and removes the tagged banner view
 * when it stops. An activity qualifies when its simple name contains none of the blocked names and
 * its component class name contains the root package string.
 */
package app.checkout.stickybanner

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.common.Startable

private const val STICKY_BANNER_TAG = "STICKY_BANNER_TAG"

/**
 * This is a class is managing when the sticky banner should be removed or not from the current Activity
 */
class StickyCartBannerLifecycle(
    internal val bannerPresenter: StickyCartBannerPresenter,
    private val application: Application
) : Application.ActivityLifecycleCallbacks, Startable {
    private val allowedActivities = listOf("AppRootActivity")
    private val blockedActivities = listOf(
        "CheckoutActivity",
        "DorsaVelActivity",
        "ThemingProxyActivity",
        "DeepLinkActivity",
        "LoginActivity",
    )

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no op
    }

    override fun onActivityStarted(activity: Activity) {
        // Match is case-insensitive and by substring, so a name such as MyCheckoutActivityV2 is
        // blocked too.
        val containsBlockedActivity = blockedActivities.any {
            activity.javaClass.simpleName.lowercase().contains(it.lowercase())
        }
        val currentRootPackage = "com.dallaza"
        val isInRootPackage = activity.componentName.className.contains(currentRootPackage)
        if (containsBlockedActivity || !isInRootPackage) {
            return
        }

        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)

        // Adding happens 250ms later through the content view's message queue rather than during
        // onActivityStarted itself.
        rootView.postDelayed({ bannerPresenter.createAddBanner(rootView, this, activity) }, 250)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)

        // Removal needs no activity filter: when no view carries the tag, nothing happens.
        rootView.findViewWithTag<ComposeView>(STICKY_BANNER_TAG)?.let { composeView ->
            // this is important as the safe call provide the functionality that
            // when its null the below routine will not be executed
            rootView.removeView(composeView)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Callbacks fire only after this runs.
     */
    override fun start() {
        application.registerActivityLifecycleCallbacks(this)
    }
}
