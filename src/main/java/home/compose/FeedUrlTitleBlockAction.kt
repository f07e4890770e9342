/*
 * Forwards the argument together with the SubtitleBlock's id and title; the block must be a
 * SubtitleBlock, or the cast throws ClassCastException.
 */
package home.compose

import app.listing2.FeedBlock

public class FeedUrlTitleBlockAction(
  private val action: (String, String, String) -> Unit,
  private val block: FeedBlock,
) : (String) -> Unit {
  override fun invoke(p0: String) {
    return action(p0, (block as FeedBlock.SubtitleBlock).id, (block as FeedBlock.SubtitleBlock).title)
  }
}
