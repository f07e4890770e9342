/*
 * Packs an event search into a suspending function object: invoking it calls
 * searchEventIncludingUnverified on the owner's draftSource with the query.
 */
package sell.flow.impl

import app.result5.SearchResult
import kotlinx.coroutines.CoroutineScope

internal class SearchEventSuspendLambda(
    private val owner: DraftSourceHolder,
    private val query: String,
) : suspend (CoroutineScope) -> SearchResult {
    // Searches with a limit of 50 results.
    override suspend fun invoke(scope: CoroutineScope): SearchResult {
        return owner.draftSource.searchEventIncludingUnverified(query, 50, null)
    }
}
