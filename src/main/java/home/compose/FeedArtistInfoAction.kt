/*
 * Fixes the feed block for an artist-info callback; each call pairs that block with the tile it
 * receives.
 */
package home.compose

import app.listing2.FeedBlock
import com.dallaza.android.core.model.artist.ArtistTileInfo

public class FeedArtistInfoAction(
  private val onArtistInfo: (FeedBlock, ArtistTileInfo) -> Unit,
  private val block: FeedBlock,
) : (ArtistTileInfo) -> Unit {
  override fun invoke(p0: ArtistTileInfo) {
    return onArtistInfo(block, p0)
  }
}
