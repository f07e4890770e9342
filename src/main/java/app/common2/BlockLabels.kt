/*
 * Maps feed block kinds and layouts to fixed lowercase label strings. It also checks at run time
 * whether the card-scan sheet class can be loaded.
 */
package app.common2

import app.listing2.BlockLayout
import app.listing2.FeedBlock

internal class BlockLabels {
    fun isCardScanAvailable(): Boolean {
        // The class is looked up by name, so this needs no compile-time link to it, and any
        // Exception during the lookup means unavailable.
        return try {
            Class.forName("com.stripe.android.stripecardscan.cardscan.CardScanSheet")
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        fun blockTypeLabel(block: FeedBlock): String {
            // Any block kind other than the five listed falls through to "unknown".
            return when (block) {
                is FeedBlock.ArtistBlock -> "artist block"
                is FeedBlock.EventBlock -> "event block"
                is FeedBlock.UiState -> "link block"
                is FeedBlock.CityBlock -> "city block"
                is FeedBlock.ActionBlock -> "action block"
                else -> "unknown"
            }
        }

        fun layoutLabel(layout: BlockLayout): String {
            // There is no else branch, so adding a layout value stops this when from compiling
            // until that value gets a label.
            return when (layout) {
                BlockLayout.CAROUSEL -> "carousel"
                BlockLayout.GRID -> "grid"
                BlockLayout.BANNER -> "banner"
                BlockLayout.PROMPT -> "prompt"
                BlockLayout.FLOW_ROW -> "flow_row"
                BlockLayout.UNKNOWN -> "unknown"
            }
        }
    }
}
