/*
 * Route handler that ignores the URI and match groups and returns
 * analyticsService.viewerProfileIntent() from the router's context as an intent result.
 */
package deeplink

import android.net.Uri

class DefaultRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return DeepLinkResult.IntentResult(router.context.analyticsService.viewerProfileIntent())
    }
}
