/*
 * Partially applies an artist click callback to a stored block, leaving only the tapped tile as
 * the argument.
 */
package home.compose

import app.listing2.FeedBlock
import com.dallaza.android.core.model.artist.ArtistTileInfo

public class FeedArtistTapAction(
  private val onArtistClick: (FeedBlock, ArtistTileInfo) -> Unit,
  private val block: FeedBlock,
) : (ArtistTileInfo) -> Unit {
  override fun invoke(p0: ArtistTileInfo) {
    return onArtistClick(block, p0)
  }
}
