/*
 * Passes a show-all click to onLinkClick as (url, subtitle, title). The block must be an
 * ArtistSectionBlock, or the cast throws ClassCastException.
 */
package home.compose

import app.listing2.FeedBlock

internal class TitledLinkHandler(
    private val onLinkClick: (String, String, String) -> Unit,
    private val block: FeedBlock,
) : Function2<String, String, Unit> {
    override fun invoke(url: String, title: String) {
        val blockName = (block as FeedBlock.ArtistSectionBlock).subtitle
        onLinkClick(url, blockName, title)
    }
}
