/*
 * Route handler that ignores the URI and match groups and wraps
 * router.context.orderService.createIntent(null, null) as an intent result.
 */
package deeplink

import android.net.Uri

class AccountRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return DeepLinkResult.IntentResult(router.context.orderService.createIntent(null, null))
    }
}
