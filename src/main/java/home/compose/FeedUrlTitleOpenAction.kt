/*
 * Inserts the raw form of the UiState block's id between the two arguments; any other block type
 * fails the cast.
 */
package home.compose

import app.listing2.FeedBlock

public class FeedUrlTitleOpenAction(
  private val action: (String, String, String) -> Unit,
  private val block: FeedBlock,
) : (String, String) -> Unit {
  override fun invoke(p0: String, p1: String) {
    return action(p0, (block as FeedBlock.UiState).id.raw, p1)
  }
}
