/*
 * Runs the duplicate search for a request and moves the view model's state from its result. An
 * empty result creates the event in a background coroutine and reports success or failure through
 * EventCreationService. A non-empty result publishes SimilarEvents, and a search error goes into
 * the form state. Each branch ends with loading false; in the empty case this happens only when
 * the launched creation finishes.
 */
package newevent.ui

import androidx.lifecycle.viewModelScope
import app.analytics.events.EventCreationService
import app.money.util.CloseHandler
import event.results.EventIdResult
import event.results.SearchResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newevent.NewEventRepositoryImpl

internal suspend fun NewEventViewModel.findDuplicateEvents(request: CloseHandler) {
    when (val result = eventCreator.localeInfo.findDuplicateEvents(request)) {
        is SearchResult.Success -> {
            if (result.results.isEmpty()) {
                // No similar events found: create the event right away
                viewModelScope.launch(dispatchers.background) {
                    // Creation runs on the background dispatcher, so this function returns before
                    // the event exists; results reach the UI only through formState and
                    // searchState.
                    val response = (analytics.repository as NewEventRepositoryImpl).createEvent(request)
                    if (response is EventIdResult.Error) {
                        // A failed creation leaves searchState unchanged and shows the cause on
                        // the form, then reports the error message as a manual creation.
                        formState.update { it.copy(error = response.cause, loading = false) }
                        EventCreationService.track(
                            sink = repository.sinkHolder,
                            eventCreatedType = searchType,
                            sourceType = EventCreationService.SourceType.MANUAL,
                            errorInformation = mapOf("message" to response.cause.message)
                        )
                    } else {
                        // Any result that is not Error is handled as Success here; the cast lets
                        // the compiler read eventId.
                        response as EventIdResult.Success
                        // Publishing EventCreated before clearing loading means observers see the
                        // new ID as soon as the spinner stops.
                        searchState.value = DuplicateCheckState.EventCreated(response.eventId)
                        formState.value = formState.value.copy(loading = false)
                        val venue = formState.value.venue
                        EventCreationService.trackCreated(
                            sink = repository.sinkHolder,
                            eventCreatedType = searchType,
                            sourceType = EventCreationService.SourceType.MANUAL,
                            eventId = response.eventId.extractUUID(),
                            venueName = (venue as? Venue2.Known)?.name,
                            venueId = (venue as? Venue2.Known)?.id?.extractUUID(),
                            eventDate = formState.value.date.toString(),
                            artistId = null,
                            artistName = formState.value.name,
                            country = formState.value.countryName,
                            addVenueFlow = isLoading.value.toString(),
                            duplicateEvents = (searchState.value as? DuplicateCheckState.SimilarEvents)?.duplicateEvents,
                            duplicateType = EventCreationService.DetectionType.SIMILAR_EVENTS_QUERY
                        )
                    }
                }
                // Skips the shared loading reset below, because the launched coroutine clears
                // loading itself in both outcomes.
                return
            } else {
                // allowNewEventCreation is the negation of hasStrictMatch: a strict match gives
                // false, while only loose matches give true.
                searchState.value = DuplicateCheckState.SimilarEvents(
                    duplicateEvents = result.results,
                    allowNewEventCreation = !result.hasStrictMatch
                )
            }
            formState.value = formState.value.copy(loading = false)
        }

        is SearchResult.Error -> {
            // A failed search leaves searchState unchanged and only shows the cause on the form.
            formState.update { it.copy(error = result.cause, loading = false) }
        }
    }
}
