/*
 * Wraps a block callback and one block into a no-argument action.
 */
package home.compose

import app.listing2.FeedBlock

internal class ItemClickAction internal constructor(private val onBlockClick: (FeedBlock) -> Unit, private val item: FeedBlock) : () -> Unit {

    override fun invoke() {
        onBlockClick(item)
    }
}
