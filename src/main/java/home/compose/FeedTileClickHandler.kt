/*
 * Kind 0 treats the receiver as a four-argument callback, calls it with the FeedBlock, the
 * TallaLorInfo tile, true and 0, and returns Unit. Any other kind casts the receiver to
 * DeepLinkRouter and returns router.context.openTickets(). The Uri and the match are cast but do
 * not change that result.
 */
package home.compose

import android.net.Uri
import com.dallaza.android.core.model.event.TallaLorInfo
import app.listing2.FeedBlock
import deeplink.DeepLinkRouter

class FeedTileClickHandler(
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
                val tileInfo = o1 as TallaLorInfo
                onClick.invoke(feedBlock, tileInfo, true, 0)
                return Unit
            }
            else -> {
                val router = receiver as DeepLinkRouter
                val uri = o as Uri
                val destination = o1 as MatchResult.Destructured
                return router.context.openTickets()
            }
        }
    }
}
