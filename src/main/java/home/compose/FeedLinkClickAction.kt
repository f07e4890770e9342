/*
 * Handles a feed link click. It first works out a tracking title: uncategorized browse links get a
 * fixed label chosen from their URL, and all other links use their own title. It then tracks the
 * click on the explore feed and opens a browse URL built from the link through a VIEW intent.
 */
package home.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.constants.HomeViewModel
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.listing2.LinkCategory as LinkType
import app.net.url.LocaleUrlProvider
import app.tracking2.TrackingSinks

public class FeedLinkClickAction(
  private val owner: TrackingSinks,
  private val linkBlock: HomeViewModel.FeedState,
  private val context: Context,
  private val urlBuilder: LocaleUrlProvider,
) : (FeedBlock, BlockLink, Boolean, Int?) -> Unit {
  override fun invoke(p0: FeedBlock, p1: BlockLink, p2: Boolean, p3: Int?) {
    // Uncategorized browse links are tracked with a title derived from their URL.
    val title = if (p1.category == LinkType.UNCATEGORIZED && p1.url.contains("browse", true)) if (p1.url.contains("today", true)) "Today" else if (p1.url.contains("tomorrow", true)) "Tomorrow" else if (p1.url.contains("this-weekend", true)) "This weekend" else "Explore all" else p1.title
    // Example: an uncategorized link whose URL contains browse and this-weekend is tracked as
    // "This weekend". The checks ignore case and run in order, so a URL with both today and
    // tomorrow yields "Today". A browse URL with none of the three words yields "Explore all".
    owner.exploreFeed.trackExploreFeedItemClicked(p0, title, p2, p3, linkBlock.hubs.getOrNull(linkBlock.selectedHub)?.title)
    // The opened URL is built from the raw link URL and the link's own title, not from the
    // tracking label computed above.
    val url = urlBuilder.buildBrowseUrl(p1.url, p1.title)
    // A generic VIEW intent lets the system pick any activity that handles the parsed URI.
    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
  }
}
