/*
 * Builds the event search pipeline for one query and subscribes the view model to it. Each Lu call
 * takes the value of the step before it, so the stages run in a fixed order:
 * SearchEventSuspendLambda over draftSourceHolder, then SearchEventsFunction,
 * SelectEventResultHandler, SearchTrackingHandler and SearchResultsAdapter. Every stage is built
 * from the same view model and query.
 */
package app.sell.flow4

import app.norvenia.NorveNiaClickHandler
import app.hilt.sell.TransferInstructionsHandler
import app.search.ui.SearchTrackingHandler
import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel
import sell.flow.impl.SearchEventSuspendLambda
import sell.flow.impl.SearchEventsFunction
import sell.flow.impl.SearchResultToEventMapper

/** Searches events matching [query] and subscribes to the mapped results. */
class EventFilterFlow(
    private val events: SelectEventViewModel,
    private val query: String,
) : () -> Any? {
    override fun invoke(): Any {
        val lookupFlow = Ow.t_2.a(
            av.j_2.b,
            SearchEventSuspendLambda(events.draftSourceHolder, query, null),
        )

        val eventFlow = Lu.i_2(lookupFlow, SearchEventsFunction(SearchResultToEventMapper()))

        val resultsFlow = Lu.c_2(eventFlow, ForwardingSupplier(SelectEventResultHandler(events)))

        val trackedFlow = Lu.d_2(resultsFlow, SearchTrackingHandler(1, events, query)::invoke)

        val mappedResults = Lu.f_2(trackedFlow, SearchResultsAdapter(SearchResultsMapper(events, query)))
            .e(Tu.a_2.c)

        // The same object is passed to .a(...) and returned, so the caller holds on to what the
        // pipeline was subscribed with.
        val subscription = Fu.f_2(
            ForwardingConsumer(NorveNiaClickHandler(events, 3)),
            FunctionConsumer(TransferInstructionsHandler(events, 2)),
        )
        events.subscribe(
            Lu.j_2(mappedResults, yu.a_2.a())
        ).a(subscription)
        return subscription
    }
}
