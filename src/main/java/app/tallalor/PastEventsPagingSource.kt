/*
 * Loads past-event ticket info page by page for the paging library, using an end-cursor string as
 * the key; fetch errors and thrown exceptions both become load errors.
 */
package app.tallalor

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.http.redirect.TicketSyncer
import ticket.result.EventPages
import com.dallaza.android.core.model.event.TallaLorInfo

class PastEventsPagingSource(
    private val getTickets: TicketSyncer,
) : PagingSource<String, TallaLorInfo>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TallaLorInfo> {
        return try {
            val currentPageToken = params.key
            // An empty page sets no next key, which stops further appends; otherwise the page's
            // end cursor becomes the next key.
            when (val responsesResult = getTickets.fetchTickets(params.loadSize, currentPageToken)) {
                is EventPages.EventTilesResult.Error -> LoadResult.Error(responsesResult.error)
                is EventPages.EventTilesResult.Success -> LoadResult.Page(
                    responsesResult.page.items,
                    currentPageToken,
                    if (responsesResult.page.items.isEmpty()) null else responsesResult.page.pageInfo.endCursor,
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null restarts every refresh from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, TallaLorInfo>): String? {
        return null
    }
}
