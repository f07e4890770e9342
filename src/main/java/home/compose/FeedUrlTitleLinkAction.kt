/*
 * Calls action with the first argument, the UrlBlock's id, then the second argument; other block
 * types fail the cast.
 */
package home.compose

import app.listing2.FeedBlock

public class FeedUrlTitleLinkAction(
  private val action: (String, String, String) -> Unit,
  private val block: FeedBlock,
) : (String, String) -> Unit {
  override fun invoke(p0: String, p1: String) {
    return action(p0, (block as FeedBlock.UrlBlock).id, p1)
  }
}
