/*
 * Turns a row index into a list key by looking up that block and passing both to itemKey.
 */
package home.compose

import app.listing2.FeedBlock

class IndexedItemLambda internal constructor(
    private val itemKey: (Int, FeedBlock) -> Any,
    private val items: List<FeedBlock>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        val summary = this.items.get(index)
        return this.itemKey.invoke(index, summary)
    }
}
