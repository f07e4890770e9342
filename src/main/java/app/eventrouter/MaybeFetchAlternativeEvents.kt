package app.eventrouter

import com.dallaza.android.core.model.event.Event
import app.eventrouter.EventRouterViewModel.ScreenState
import event.listing.EventFilter

/**
 * Loads up to six shuffled alternative events other than [event] into the content state,
 * marking them as loading while the request runs.
 */
internal suspend fun EventRouterViewModel.maybeFetchAlternativeEvents(event: Event) {
    // Without content state the function returns before setting the loading flag, so nothing is
    // fetched.
    val currentState = stateFlow.value as? ScreenState.Content ?: return
    stateFlow.value = currentState.copy(alternativeEventsLoading = true)

    try {
        // A failed result becomes an empty list. Twelve are requested, this event is dropped, and
        // six are picked at random from the rest.
        val alternativeEvents = evleZaPreferences.execute(
            EventFilter(similarToEvents = listOf(event.id), country = event.country.code),
            12,
        ).getOrNull()?.orEmpty()?.filterNot { it.id == event.id }?.shuffled()?.take(6).orEmpty()

        // The state is read again since it may have changed during the request
        val recentState = stateFlow.value as? ScreenState.Content ?: return
        stateFlow.value = recentState.copy(alternativeEvents = alternativeEvents, alternativeEventsLoading = false)
    } finally {
        // This also runs on an exception or cancellation, and clears the loading flag only if it
        // is still set.
        val finallyState = stateFlow.value as? ScreenState.Content
        if (finallyState != null && finallyState.alternativeEventsLoading) {
            stateFlow.value = finallyState.copy(alternativeEventsLoading = false)
        }
    }
}
