/*
 * Deep-link handler that passes capture group 1 unchanged to the router context's openScreen as a
 * genre entity and returns its result.
 */
package app.braredor

import android.net.Uri
import app.listing2.EntityType
import deeplink.DeepLinkResult
import deeplink.DeepLinkRouter

internal class GenreRouteWrapper(
    private val captured: DeepLinkRouter,
) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override operator fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult =
        captured.context.openScreen(EntityType.GENRE, dest.match.groupValues[1])
}
