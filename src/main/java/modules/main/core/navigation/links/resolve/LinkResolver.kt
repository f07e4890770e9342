package modules.main.core.navigation.links.resolve

import android.app.Activity
import android.net.Uri
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter

/** Opens a link's page in the app through the deep-link router; false when no route takes the link. */
class LinkResolver(private val router: DeepLinkRouter) {
    fun destinationFromActivity(activity: Activity, url: String): Boolean {
        when (val result = router.route(Uri.parse(url)) ?: return false) {
            is DeepLinkResult.IntentResult -> result.intent?.let { activity.startActivity(it) }
            is DeepLinkResult.ServiceResult -> result.intent?.let { activity.startService(it) }
            is DeepLinkResult.CallbackResult -> result.callback?.invoke()
        }
        return true
    }
}
