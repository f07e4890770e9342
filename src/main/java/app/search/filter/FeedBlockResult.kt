package app.search.filter

import app.listing2.FeedBlock
import com.dallaza.android.core.model.city.City

/**
 * One page of the discovery feed as DiscoveryFeedImpl loads it: the blocks, the cursor of the next
 * page (null on the last page) and the nearest city the server resolved, if any.
 */
data class FeedBlockResult(
    val blocks: List<FeedBlock>,
    val nextPageToken: String?,
    val nearestCity: City?,
)
