/*
 * Adapts SearchResultToEventMapper to an rx Function: apply hands each SearchResult to the mapper
 * and returns its list.
 */
package sell.flow.impl

import app.result5.SearchResult
import com.dallaza.android.core.model.event.Event
import rx.Function

internal class SearchEventsFunction(
    private val mapper: SearchResultToEventMapper,
) : Function<SearchResult, List<Event>> {
    override fun apply(t: SearchResult): List<Event> = mapper(t)
}
