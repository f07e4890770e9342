package app.profile2

import app.listing2.FeedBlock
import social.Reaction

class TallaLorUpdateAction(
    private val onUpdate: (FeedBlock.TallaLorBlock) -> Unit,
    private val block: FeedBlock.TallaLorBlock
) : (List<Reaction>) -> Unit {
    /**
     * Only items changes, and copy keeps every other field of block.
     */
    override fun invoke(items: List<Reaction>) {
        val newBlock = block.copy(items = items)
        onUpdate(newBlock)
    }
}
