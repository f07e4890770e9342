/*
 * Route handler whose result is router.context.orderService.createIntent(null, null) wrapped as an
 * intent result, the same as AccountRouteHandler.
 */
package deeplink

import android.net.Uri

class OrderDetailRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        val navigator = router.context
        val orderUuid = dest.match.groupValues[1]

        return DeepLinkResult.IntentResult(navigator.orderService.createIntent(null, null))
    }
}
