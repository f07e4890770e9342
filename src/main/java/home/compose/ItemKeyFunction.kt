/*
 * Lazy-list key function that returns each block's key and ignores its index.
 */
package home.compose

import app.listing2.FeedBlock

class ItemKeyFunction : (Int, FeedBlock) -> Any {
	override fun invoke(index: Int, item: FeedBlock): Any {
		return item.key
	}
}
