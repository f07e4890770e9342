/*
 * Binds one feed block as the first argument of a two-argument artist callback, so callers pass
 * only the tile.
 */
package home.compose

import app.listing2.FeedBlock
import com.dallaza.android.core.model.artist.ArtistTileInfo

public class FeedArtistAction(
  private val onArtistClick: (FeedBlock, ArtistTileInfo) -> Unit,
  private val block: FeedBlock,
) : (ArtistTileInfo) -> Unit {
  override fun invoke(p0: ArtistTileInfo) {
    return onArtistClick(block, p0)
  }
}
