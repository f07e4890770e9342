/*
 * Holds the new-event form and submits it. The form starts dated today at 20:00. submit checks the
 * name and then the venue, turns on loading and builds a NewEventInput, then works on the io
 * dispatcher. A logged-in user's event is created at once; otherwise duplicates are looked up
 * first. Outcomes go to searchState, which is read through screenState, as SimilarEvents or
 * EventCreated. Failures go to formState as error, and each finished request turns loading back
 * off.
 */
package newevent.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.http.redirect.TicketSyncScheduler
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.newevent.ui.form.NameMissingException
import com.dallaza.android.feature.newevent.ui.form.VenueMissingException
import app.analytics.events.EventCreationService
import fetch.Fetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.money.util.NewEventInput
import event.results.EventIdResult
import event.results.SearchResult
import language.LocaleInfoHolder
import java.time.LocalDate
import java.time.LocalTime

class NewEventViewModel(
  private val orwell: TrackingSinks,
  savedStateHandle: SavedStateHandle,
  private val dispatchers: CoroutineDispatchers,
  private val analytics: TicketSyncScheduler,
  private val eventCreator: LocaleInfoHolder,
  internal val logInGuard: Fetcher
) : ViewModel() {
  private val source: String? = savedStateHandle["source"]
  /**
   * Matches the "source" saved-state argument against the AddEventStep keys and falls back to
   * SEARCH when it is absent or matches none.
   */
  private val searchType =
    EventCreationService.AddEventStep.entries.firstOrNull { it.key == source }
      ?: EventCreationService.AddEventStep.SEARCH
  internal val searchState = MutableStateFlow<DuplicateCheckState>(DuplicateCheckState.Hidden)
  internal val screenState = searchState.asStateFlow()
  /**
   * Seeding the date and time here keeps the checkNotNull calls in submit from failing unless a
   * caller clears these fields.
   */
  internal val formState =
    MutableStateFlow(
      NewEventUiState(
        date = LocalDate.now(),
        time = LocalTime.of(20, 0)
      )
    )
  internal val isLoading = MutableStateFlow(false)
  val loadingState = isLoading.asStateFlow()

  init {
    viewModelScope.launch(dispatchers.io) { initialize() }
  }

  fun submit(isUserLoggedIn: Boolean) {
    // Trimming first makes a name like "   " become "" and then null, so a whitespace-only name is
    // reported as NameMissingException.
    val name = formState.value.name?.trim()?.takeUnless { it.isEmpty() }
    if (name != null) {
      val venueId = formState.value.venue
      // The venue is checked only after the name, so when both are missing the name error is the
      // one shown.
      if (venueId != null) {
        // Clears any earlier error and sets loading before the snapshot below is read, so the
        // request is built from the updated state.
        formState.update { it.copy(error = null, loading = true) }
        val newEvent = formState.value
        // Any venue that is not Venue2.Known leaves locationId null in the request.
        val selectedVenue = newEvent.venue as? Venue2.Known
        val newEventRequest =
          NewEventInput(
            title = newEvent.name,
            date = checkNotNull(newEvent.date),
            time = checkNotNull(newEvent.time),
            locationId = selectedVenue?.id
          )
        // Only logged-out users go through the duplicate check; logged-in users skip it.
        if (isUserLoggedIn) {
          viewModelScope.launch(dispatchers.io) { createEvent(newEventRequest) }
        } else {
          viewModelScope.launch(dispatchers.io) { findDuplicates(newEventRequest) }
        }
      } else {
        formState.update { it.copy(error = VenueMissingException()) }
      }
    } else {
      formState.update { it.copy(error = NameMissingException()) }
    }
  }

  fun onDateChanged(date: LocalDate) {
    formState.update { it.copy(date = date, error = null) }
  }

  fun onNameChanged(name: String) {
    formState.update { it.copy(name = name, error = null) }
  }

  /**
   * Looks for events like the new one first: with none found the event is created, otherwise the
   * matches are shown and creating stays allowed only when none is a strict match.
   */
  private suspend fun findDuplicates(request: NewEventInput) {
    when (val result = eventCreator.localeInfo.findDuplicateEvents(request)) {
      is SearchResult.Success ->
        if (result.results.isEmpty()) {
          createEvent(request)
        } else {
          // The second argument allows creating anyway: two loose matches with no strict one give
          // SimilarEvents(results, true), while any strict match gives false.
          searchState.value = DuplicateCheckState.SimilarEvents(result.results, !result.hasStrictMatch)
          formState.update { it.copy(loading = false) }
        }
      is SearchResult.Error -> formState.update { it.copy(error = result.cause, loading = false) }
    }
  }

  /**
   * Both outcomes turn loading off; only success moves searchState to EventCreated with the
   * returned id.
   */
  private suspend fun createEvent(request: NewEventInput) {
    when (val result = eventCreator.localeInfo.createEvent(request)) {
      is EventIdResult.Success -> {
        searchState.value = DuplicateCheckState.EventCreated(result.eventId)
        formState.update { it.copy(loading = false) }
      }
      is EventIdResult.Error -> formState.update { it.copy(error = result.cause, loading = false) }
    }
  }
}
