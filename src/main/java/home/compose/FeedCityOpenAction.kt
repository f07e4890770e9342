/*
 * Handles a city tile click by tracking it on the explore feed and then opening the entity page
 * for that city. The page intent uses the LOCATION type with the city's name and id. The tracked
 * hub title is the selected hub's title, or null when the index is out of range.
 */
package home.compose

import android.content.Context
import app.constants.HomeViewModel
import app.entitypage.EntityPageIntentFactory
import app.listing2.EntityType
import app.listing2.FeedBlock
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.city.City

public class FeedCityOpenAction(
  private val owner: TrackingSinks,
  private val cityBlock: HomeViewModel.FeedState,
  private val context: Context,
  private val cityIntents: EntityPageIntentFactory,
) : (FeedBlock, City, Boolean, Int?) -> Unit {
  override fun invoke(p0: FeedBlock, p1: City, p2: Boolean, p3: Int?) {
    owner.exploreFeed.trackExploreFeedItemClicked(p0, p1.name, p2, p3, cityBlock.hubs.getOrNull(cityBlock.selectedHub)?.title)
    // Both the name and the id go to the intent factory, so the page can be labelled before the
    // entity has loaded.
    context.startActivity(cityIntents.createIntent(EntityType.LOCATION, p1.name, p1.id))
  }
}
