package home.compose

import android.net.Uri
import com.dallaza.android.core.model.artist.ArtistTileInfo
import app.listing2.FeedBlock
import deeplink.DeepLinkRouter

/**
 * kind 0 forwards an artist tile click. Any other kind opens the tickets launcher for the link's user token.
 */
class ArtistLinkHandler(
    val receiver: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(
        o: Any?,
        o1: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val onClick = receiver as Function4<Any?, Any?, Any?, Any?, Any?>
                val feedBlock = o as FeedBlock
                val tileInfo = o1 as ArtistTileInfo
                onClick.invoke(feedBlock, tileInfo, true, 0)
                return Unit
            }
            else -> {
                val router = receiver as DeepLinkRouter
                val uri = o as Uri
                val destination = o1 as MatchResult.Destructured
                // The user token is the value at index 1 of the match. A non-String value throws
                // ClassCastException.
                return router.context.openTicketsLauncher(destination.match.groupValues.get(1) as String)
            }
        }
    }
}
