/*
 * One batch of listing tiles plus a token that may be null.
 */
package event.listing

import app.eventtickets.ListingTileInfo

data class ListingsChunk(
    val listings: List<ListingTileInfo>,
    val nextPageToken: String?
)
