/*
 * Fetches recommended events for an event and publishes up to six shuffled alternatives, raising
 * the accepted-terms flag while the request runs and lowering it before returning or rethrowing.
 */
package app.eventtype2

import app.event.mapping.toInput
import app.event.recommendations.GetRecommendedEventsInput
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

class MaybeFetchAlternativeEventsAction(
    private val viewModel: EventTypeViewModel,
    private val event: Event,
) {
    suspend fun invoke() {
        viewModel.acceptedTermsState.value = true
        try {
            val input: GetRecommendedEventsInput = toInput(event)
            val recommended = viewModel.analytics.getRecommendedEvents2(input, 12)
            // A failed lookup counts as no alternatives
            val candidates = recommended.getOrNull().orEmpty()
            // For example, if eleven events come back and one is this event, ten remain, get
            // shuffled, and six are kept.
            viewModel.paymentState.value =
                candidates.filter { it.id != event.id }.shuffled().take(6)
            viewModel.acceptedTermsState.value = false
        } catch (e: Throwable) {
            viewModel.acceptedTermsState.value = false
            throw e
        }
    }
}
