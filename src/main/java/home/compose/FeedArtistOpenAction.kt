/*
 * Handles an artist tile click by logging it to the explore-feed tracker and then starting the
 * artist screen. The log entry carries the block, the artist name, the flag, the optional position
 * and the selected hub's title. The intent is built from the artist's id.
 */
package home.compose

import android.content.Context
import app.constants.HomeViewModel
import app.listing2.FeedBlock
import app.seller.GalsaVikNavigator
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.ArtistTileInfo

public class FeedArtistOpenAction(
  private val owner: TrackingSinks,
  private val artistBlock: HomeViewModel.FeedState,
  private val context: Context,
  private val artistIntents: GalsaVikNavigator,
) : (FeedBlock, ArtistTileInfo, Boolean, Int?) -> Unit {
  override fun invoke(p0: FeedBlock, p1: ArtistTileInfo, p2: Boolean, p3: Int?) {
    // getOrNull gives a null hub title when selectedHub is outside hubs, for example index 3 with
    // two hubs, instead of throwing.
    owner.exploreFeed.trackExploreFeedItemClicked(p0, p1.name, p2, p3, artistBlock.hubs.getOrNull(artistBlock.selectedHub)?.title)
    context.startActivity(artistIntents.buildIntent(p1.id))
  }
}
