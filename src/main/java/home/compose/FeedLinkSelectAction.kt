/*
 * Fixes the feed block for a link-select callback, so callers pass only the link.
 */
package home.compose

import app.listing2.BlockLink
import app.listing2.FeedBlock

public class FeedLinkSelectAction(
  private val onLinkSelect: (FeedBlock, BlockLink) -> Unit,
  private val block: FeedBlock,
) : (BlockLink) -> Unit {
  override fun invoke(p0: BlockLink) {
    return onLinkSelect(block, p0)
  }
}
