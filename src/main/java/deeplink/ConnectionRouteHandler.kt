/*
 * Route handler that ignores the URI and match groups and returns
 * router.context.inboxService.createIntent() as an intent result.
 */
package deeplink

import android.net.Uri

class ConnectionRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return DeepLinkResult.IntentResult(router.context.inboxService.createIntent())
    }
}
