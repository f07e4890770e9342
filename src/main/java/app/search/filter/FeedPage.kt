/*
 * One feed page, which can mix successful and failed blocks.
 */
package app.search.filter

import com.dallaza.android.core.model.city.City

data class FeedPage(
    val blocks: ArrayList<BlockResult>,
    val nextPageToken: String?,
    val nearestCity: City?,
)
