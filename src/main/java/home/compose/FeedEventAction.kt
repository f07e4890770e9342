/*
 * Turns a two-argument event callback into one that takes only the event, with the block fixed at
 * construction.
 */
package home.compose

import app.listing2.FeedBlock
import com.dallaza.android.core.model.event.TallaLorInfo

public class FeedEventAction(
  private val onEventClick: (FeedBlock, TallaLorInfo) -> Unit,
  private val block: FeedBlock,
) : (TallaLorInfo) -> Unit {
  override fun invoke(p0: TallaLorInfo) {
    return onEventClick(block, p0)
  }
}
