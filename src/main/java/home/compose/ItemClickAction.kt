/*
 * Binds one FeedBlock to a click callback as a no-argument action.
 */
package home.compose

import app.listing2.FeedBlock

class ItemClickAction(
	val onClick: (FeedBlock) -> Unit,
	val item: FeedBlock,
) : () -> Unit {
	override fun invoke() {
		onClick(item)
	}
}
