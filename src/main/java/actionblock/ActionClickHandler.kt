/*
 * Wraps a feed block as a no-argument click reporting its id and actionValue.
 */
package actionblock

import app.listing2.FeedBlock

class ActionClickHandler(private val onActionClick: (String, String) -> Unit,private val block: FeedBlock.ListType) : () -> Unit {
    override fun invoke() {
        onActionClick(block.id, block.actionValue!!)
    }
}
