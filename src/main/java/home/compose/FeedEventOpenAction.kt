/*
 * Handles an event tile click by sending an explore-feed click event and then starting the event
 * screen for the event's id. The event holds the block, the event name, the flag, the optional
 * position and the current hub title. Tracking runs first, so the click is recorded even if
 * starting the activity fails.
 */
package home.compose

import android.content.Context
import app.constants.HomeViewModel
import app.listing2.FeedBlock
import app.navigation2.EventIntentFactory
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo

public class FeedEventOpenAction(
  private val owner: TrackingSinks,
  private val eventBlock: HomeViewModel.FeedState,
  private val context: Context,
  private val intentFactory: EventIntentFactory,
) : (FeedBlock, TallaLorInfo, Boolean, Int?) -> Unit {
  override fun invoke(p0: FeedBlock, p1: TallaLorInfo, p2: Boolean, p3: Int?) {
    owner.exploreFeed.trackExploreFeedItemClicked(p0, p1.name, p2, p3, eventBlock.hubs.getOrNull(eventBlock.selectedHub)?.title)
    context.startActivity(intentFactory.buildEventIntent(p1.id))
  }
}
