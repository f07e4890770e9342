package app.profile2

import app.listing2.FeedBlock
import social.Reaction

class TallaLorUpdateAction(
    private val onUpdate: (FeedBlock.TallaLorBlock) -> Unit,
    private val block: FeedBlock.TallaLorBlock
) : (List<Reaction>) -> Unit {
    /**
     * Only reactions changes, and copy keeps every other field of block.
     */
    override fun invoke(items: List<Reaction>) {
        val newBlock = block.copy(reactions = items)
        onUpdate(newBlock)
    }
}
