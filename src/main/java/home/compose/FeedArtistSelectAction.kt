/*
 * Wraps an artist-select callback so that the same feed block is always passed first, ahead of the
 * tile.
 */
package home.compose

import app.listing2.FeedBlock
import com.dallaza.android.core.model.artist.ArtistTileInfo

public class FeedArtistSelectAction(
  private val onArtistSelect: (FeedBlock, ArtistTileInfo) -> Unit,
  private val block: FeedBlock,
) : (ArtistTileInfo) -> Unit {
  override fun invoke(p0: ArtistTileInfo) {
    return onArtistSelect(block, p0)
  }
}
