/*
 * Opens the tickets launcher with the route's first captured group, the usertoken value for its
 * my-tickets pattern.
 */
package deeplink

import android.net.Uri

class PathParamHandler(
    val router: DeepLinkRouter
) : Function2<Uri, MatchResult.Destructured, DeepLinkResult?> {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return router.context.openTicketsLauncher(
            dest.match.groupValues[1]
        )
    }
}
