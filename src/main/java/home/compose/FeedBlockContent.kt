package home.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

import app.listing2.FeedBlock

/**
 * Draws one item block through HomeScreenKt2.BlockItem. Flags 6 may skip it; flags 7 always draw.
 */
class FeedBlockContent(
    val feedBlock: FeedBlock.ItemBlock,
    val contentSlot: ComposableLambda
) : Function2 {

    override fun invoke(
        o: Any?,
        o1: Any?
    ): Any? {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            HomeScreenKt2.BlockItem(
                feedBlock,
                contentSlot,
                composer
            )
        }
        return Unit
    }
}
