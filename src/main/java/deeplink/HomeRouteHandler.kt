/*
 * Route handler that returns the same analyticsService.viewerProfileIntent() result as
 * DefaultRouteHandler and ignores the URI and match groups.
 */
package deeplink

import android.net.Uri

class HomeRouteHandler(private val router: DeepLinkRouter) :
    (Uri, MatchResult.Destructured) -> DeepLinkResult? {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return DeepLinkResult.IntentResult(router.context.analyticsService.viewerProfileIntent())
    }
}
