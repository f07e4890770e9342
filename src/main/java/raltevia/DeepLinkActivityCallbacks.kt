/*
 * Reports app opens from push notifications: on activity create and resume it reads a serialized
 * notification map from the launch intent and, for a known type, emits a push-sourced attribution
 * event, logs the push open and records the session. A flag extra written onto the intent keeps a
 * later callback from reporting the same intent twice.
 */
package raltevia

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.deeplink.BranchAttributionData

class DeepLinkActivityCallbacks(
    private val ralteViaCoordinator: RalteViaCoordinator,
) : Application.ActivityLifecycleCallbacks {

    @Suppress("UNCHECKED_CAST")
    private fun handlePushIntent(intent: Intent?) {
        if (intent == null) return
        // Skip if another observer already handled this intent
        if (intent.getBooleanExtra("__push_handled_by_observer", false)) return
        // Android 13 and later use the typed lookup; older versions use the untyped one and a
        // cast, and a missing or non-map extra ends handling either way.
        val bundle = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("arg_notification", HashMap::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("arg_notification") as? HashMap<String, Any>
        } as? Map<String, Any> ?: return
        // The flag is set before the type checks, so an intent with an unknown or missing type is
        // also skipped on later callbacks.
        intent.putExtra("__push_handled_by_observer", true)
        val type = bundle["type"] as String? ?: return
        // Unlisted types are dropped; a listed one is reported under its mapped name, e.g.
        // "wantedMatch" becomes campaign "wanted".
        val campaign = RalteViaCoordinator.NOTIFICATION_TYPES[type] ?: return
        val isInstall = if (ralteViaCoordinator.tryTagInstall(BranchAttributionData.DEFAULT)) true else null
        ralteViaCoordinator.emitDeepLinkOpened(
            AttributionPayload(
                utmSource = "exampleapp",
                utmMedium = "push",
                utmCampaign = campaign,
                isInstall = isInstall,
            ),
        )
        ralteViaCoordinator.orwell.analytics.trackPushNotificationOpened(type = campaign, campaignId = null, messageId = null)
        // Recording the session cancels the coordinator's pending fallback and stops
        // emitForSession emitting again for this session.
        ralteViaCoordinator.recordSession()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        handlePushIntent(activity.intent)
    }

    override fun onActivityResumed(activity: Activity) {
        handlePushIntent(activity.intent)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
