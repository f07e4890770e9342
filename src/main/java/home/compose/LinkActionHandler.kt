/*
 * Binds one feed block to a two-argument link callback, so callers pass only the clicked link.
 */
package home.compose

import app.listing2.BlockLink
import app.listing2.FeedBlock

internal class LinkActionHandler(
    private val callback: (FeedBlock, BlockLink) -> Unit,
    private val block: FeedBlock,
) : (BlockLink) -> Unit {
    override fun invoke(link: BlockLink) {
        callback(block, link)
    }
}
