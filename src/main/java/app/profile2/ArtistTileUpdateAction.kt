package app.profile2

import app.listing2.FeedBlock
import social.Reaction

class ArtistTileUpdateAction(
    private val onUpdate: (FeedBlock.ArtistTileBlock) -> Unit,
    private val block: FeedBlock.ArtistTileBlock
) : (List<Reaction>) -> Unit {
    /**
     * Rebuilds the block field by field with only reactions replaced. A field added to ArtistTileBlock
     * must also be passed here.
     */
    override fun invoke(newValue: List<Reaction>) {
        onUpdate(
            FeedBlock.ArtistTileBlock(
                id = block.id,
                description = block.description,
                dateTime = block.dateTime,
                link = block.link,
                imageUrl = block.imageUrl,
                socialProfile = block.socialProfile,
                artist = block.artist,
                isNewForViewer = block.isNewForViewer,
                reactions = newValue
            )
        )
    }
}
