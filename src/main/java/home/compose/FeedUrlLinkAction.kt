/*
 * Calls action with the argument plus the bound block's id and title; a block that is not UrlBlock
 * throws ClassCastException.
 */
package home.compose

import app.listing2.FeedBlock

public class FeedUrlLinkAction(
  private val action: (String, String, String) -> Unit,
  private val block: FeedBlock,
) : (String) -> Unit {
  override fun invoke(p0: String) {
    return action(p0, (block as FeedBlock.UrlBlock).id, (block as FeedBlock.UrlBlock).title)
  }
}
