/*
 * Turns a two-argument feed click into a one-argument one: the FeedBlock is ignored and only the
 * artist tile's id reaches onClick.
 */
package app.norvenia

import app.listing2.FeedBlock
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.id.ID

class ArtistIdClickHandler(
    val onClick: (ID) -> Unit,
) : Function2<FeedBlock, ArtistTileInfo, Unit> {
    override fun invoke(feedBlock: FeedBlock, artistTileInfo: ArtistTileInfo) {
        val artistId: ID = artistTileInfo.id
        onClick(artistId)
    }
}
