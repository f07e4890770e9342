/*
 * Holds the ticket-details screen state in three places: a UiState flow, a separate selected-date
 * flow, and a buffered channel of navigation events exposed as a flow. On creation it loads the
 * draft, takes the event id, offset and date range from the draft's related timeslot, and then
 * restores the timeslot and ticket type the draft's listing already chose. The coroutine classes
 * in this package read and write uiState, calendarRepository and stepFlow directly.
 */
package app.payments2

import androidx.lifecycle.viewModelScope
import app.eventtickets.EventTimeslot
import app.eventtickets.EventTimeslotTicketType
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.tracking2.TrackingSinks
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import event.usecase.GetActiveDayForEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZoneOffset

class SelectTicketDetailsViewModel(
  model: DorsaVelModel,
  internal val coordinator: Coordinator,
  internal val calendarRepository: GetActiveDayForEvent,
  private val dispatchers: CoroutineDispatchers,
  internal val orwell: TrackingSinks
) : DorsaVelViewModel(model) {

  /**
   * These are set in init from the draft. restoreSelectionFromDraft returns early while eventId is
   * null and falls back to UTC while zoneOffset is null.
   */
  private var eventId: ID? = null
  private var zoneOffset: ZoneOffset? = null
  private var firstListing: Job? = null
  private var secondListing: Job? = null

  /**
   * The buffer holds a NextStep sent before the screen collects, so the sender does not suspend.
   * receiveAsFlow hands each event to only one collector.
   */
  internal val stepFlow = Channel<ViewEvent>(Channel.BUFFERED)
  val timeslotsFlow = stepFlow.receiveAsFlow()

  internal val uiState = MutableStateFlow(UiState())
  val uiStateFlow = uiState

  private val selectedDateState = MutableStateFlow<LocalDate?>(null)
  val selectedDateFlow = selectedDateState

  init {
    viewModelScope.launch(dispatchers.main) {
      try {
        val draft = model.getOrLoadDraft()
        val eventTimeSlot = draft.relatedEventTimeslot
        eventId = requireNotNull(draft.eventId)
        zoneOffset = eventTimeSlot?.startsAt?.offset
        // The bounds are UTC calendar dates. An instant of 01:00 at +02:00 is 23:00 UTC and falls
        // on the previous day.
        val from = requireNotNull(eventTimeSlot?.startsAt).atZoneSameInstant(ZoneOffset.UTC).toLocalDate()
        val to = requireNotNull(eventTimeSlot?.endsAt).atZoneSameInstant(ZoneOffset.UTC).toLocalDate()
        selectedDateState.value = requireNotNull(draft.listing?.startDate).toLocalDate()

        // This replaces the whole state, so every other field goes back to its default before the
        // selection is restored.
        uiState.value = UiState(
          minimumDate = from,
          maximumDate = to
        )

        // A failing requireNotNull throws IllegalArgumentException. It is caught below and sent to
        // handleError, and the state stays as it was before that point.
        restoreSelectionFromDraft(requireNotNull(draft.listing?.eventType))
      } catch (e: Throwable) {
        handleError(e)
      }
    }
  }

  private suspend fun restoreSelectionFromDraft(draftListing: Draft.DraftEventType) {
    val id = eventId ?: return
    val offset = zoneOffset ?: ZoneOffset.UTC

    val newDate = draftListing.startDate.toLocalDate()

    // selectedDate is written before the request so the callbacks can check whether it still
    // matches newDate.
    uiState.value = uiState.value.copy(selectedDate = newDate, dateLoading = true)

    calendarRepository.getActiveDayForEvent(
      eventId = id,
      dateTime = newDate.atStartOfDay().atOffset(offset)
    ).onSuccess { activeDay ->
      // Skip the result if another date was selected meanwhile
      if (uiState.value.selectedDate != newDate) return@onSuccess

      if (activeDay != null) {
        val timeslots = activeDay.timeslots
        // The first timeslot offering the draft's event type id is preferred. If only the second
        // timeslot has it, the second is chosen. If none has it, the first timeslot is used, or
        // null when the list is empty.
        val timeslot = timeslots.firstOrNull { it.ticketTypes.any { it.eventTypeId == draftListing.id } }?: timeslots.firstOrNull()
        val ticketTypes = timeslot?.ticketTypes ?: emptyList()
        // The same fallback applies inside the chosen timeslot: the matching ticket type if any,
        // otherwise the first one.
        val ticketTye = ticketTypes.firstOrNull { it.eventTypeId == draftListing.id } ?: ticketTypes.firstOrNull()

        uiState.value = uiState.value.copy(
          dateLoading = false,
          timeslots = timeslots,
          selectedTimeslot = timeslot,
          ticketTypes = ticketTypes,
          selectedTicketType = ticketTye
        )
      } else {
        uiState.value = uiState.value.copy(dateError = true, dateLoading = false)
      }
    }.onFailure {
      // Only report the error if the same date is still selected
      if (uiState.value.selectedDate == newDate) {
        uiState.value = uiState.value.copy(dateError = true, dateLoading = false)
        handleError(it)
      }
    }
  }

  sealed interface ViewEvent {
    data class NextStep(val step: DorsaVelStep): ViewEvent
  }

  data class UiState (
    val loading: Boolean = false,
    val minimumDate: LocalDate? = null,
    val maximumDate: LocalDate? = null,
    val selectedDate: LocalDate? = null,
    val dateError: Boolean = false,
    val dateLoading: Boolean = false,
    val timeslots: List<EventTimeslot> = emptyList(),
    val selectedTimeslot: EventTimeslot? = null,
    val ticketTypes: List<EventTimeslotTicketType> = emptyList(),
    val selectedTicketType: EventTimeslotTicketType? = null,
    val showValidationError: Boolean = false
  ) {
    /**
     * This depends only on the date fields, so a loaded date without an error allows proceeding
     * even when no ticket type is selected.
     */
    val canProceed: Boolean
      get() = selectedDate != null && !dateError && !dateLoading
  }
}
