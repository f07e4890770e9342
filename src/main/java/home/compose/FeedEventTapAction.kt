/*
 * Captures one feed block and passes it to onEventTap alongside every event tapped.
 */
package home.compose

import app.listing2.FeedBlock
import com.dallaza.android.core.model.event.TallaLorInfo

public class FeedEventTapAction(
  private val onEventTap: (FeedBlock, TallaLorInfo) -> Unit,
  private val block: FeedBlock,
) : (TallaLorInfo) -> Unit {
  override fun invoke(p0: TallaLorInfo) {
    return onEventTap(block, p0)
  }
}
