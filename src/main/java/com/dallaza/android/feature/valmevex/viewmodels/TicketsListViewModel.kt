/*
 * Builds the state for a screen that lists closed-loop tickets, using navigation arguments read
 * from the SavedStateHandle. ticketProvider and selectorId are required, and construction throws
 * if either is absent. On creation a background coroutine sets loading, fetches the tickets and
 * replaces state with the result of createState. If any Exception occurs, the current state is
 * kept with error set and loading cleared. createState also writes selectedTickets and
 * ticketGroups back onto the view model, so those fields and state describe the same selection.
 */
package com.dallaza.android.feature.valmevex.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import button.ButtonState
import closedloop.CreateDraftFromClosedLoopTickets
import closedloop.GetClosedLoopTickets
import closedloopimpl.CreateDraftFromClosedLoopTicketsImpl
import closedloopimpl.GetClosedLoopTicketsImpl
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketGroup
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent
import dispatchers.CoroutineDispatchers
import event.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tracking.Orwell

class TicketsListViewModel(
    savedStateHandle: SavedStateHandle,
    getClosedLoopTickets: GetClosedLoopTicketsImpl,
    createDraftFromClosedLoopTickets: CreateDraftFromClosedLoopTicketsImpl,
    val orwell: Orwell,
    val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    val getClosedLoopTickets: GetClosedLoopTickets = getClosedLoopTickets
    val createDraftFromClosedLoopTickets: CreateDraftFromClosedLoopTickets = createDraftFromClosedLoopTickets

    /**
     * valueOf also throws if the stored string is not the name of one of the enum's constants.
     */
    val ticketProvider: ClosedLoopTicketProvider =
        ClosedLoopTicketProvider.valueOf(
            savedStateHandle.get<String>("ticketProvider")
                ?: throw Exception("ticketProvider can't be null")
        )
    val selectorId: String = savedStateHandle.get<String>("selectorId") ?: throw Exception("selectorId can't be null")
    val secondarySelectorId: String? = savedStateHandle.get<String>("secondarySelectorId")
    val eventId: String? = savedStateHandle.get<String>("eventId")

    val state = MutableStateFlow(State.INITIAL)
    /**
     * This is written only by createState, and only when some group contains a ticket whose
     * externalId equals secondarySelectorId. Otherwise it stays empty.
     */
    var selectedTickets: List<String> = emptyList()
    var ticketGroups: List<ClosedLoopTicketGroupWithSelection> = emptyList()
    var tracked: Boolean = false

    init {
        viewModelScope.launch(coroutineDispatchers.background) {
            // copy keeps every other field of the current state and changes only loading.
            state.value = state.value.copy(loading = true)
            // On success the whole State is replaced, so loading goes back to its default of false
            // and error to null.
            state.value = try {
                createState(
                    this@TicketsListViewModel,
                    ArrayList(
                        getClosedLoopTickets(
                            ticketProvider,
                            selectorId,
                            secondarySelectorId,
                            eventId
                        )
                    )
                )
            } catch (e: Exception) {
                state.value.copy(error = e, loading = false)
            }
        }
    }

    /**
     * The defaults, including a Disabled button and no error, make up INITIAL.
     */
    data class State(
        val event: Event? = null,
        val ticketGroups: List<ClosedLoopTicketGroupWithSelection> = emptyList(),
        val buttonState: ButtonState = ButtonState.Disabled,
        val error: Throwable? = null,
        val loading: Boolean = false,
        val showMultipleEventTypesDialog: Boolean = false,
        val draftWasCreated: Boolean = false
    ) {
        companion object {
            @JvmField
            val INITIAL = State()
        }
    }
    data class ClosedLoopTicketGroupWithSelection(
        val tickets: ClosedLoopTicketGroup,
        val selectedTickets: List<String>
    )

    companion object {
        // Picks the event matching eventId (falling back to the first one) and preselects
        // the ticket identified by secondarySelectorId in the group that contains it.
        @JvmStatic
        fun createState(
            model: TicketsListViewModel,
            ticketsForEvents: ArrayList<ClosedLoopTicketsForEvent>
        ): State {
            // A null eventId, or an eventId that matches no event, falls back to the first entry.
            // An empty list makes first() throw, and in init that throw becomes the error state.
            val ticketsForEvent = model.eventId?.let { selectedEventId ->
                ticketsForEvents.firstOrNull { it.event?.id == selectedEventId }
            } ?: ticketsForEvents.first()

            val ticketGroups = ticketsForEvent.groupsOfTickets.map { ticketGroup ->
                val selectedTicket = ticketGroup.tickets.find { it.externalId == model.secondarySelectorId }
                ClosedLoopTicketGroupWithSelection(
                    ticketGroup,
                    if (selectedTicket != null) {
                        // If secondarySelectorId is null, listOfNotNull yields an empty list even
                        // when a ticket with a null externalId matched.
                        listOfNotNull(model.secondarySelectorId).also { model.selectedTickets = it }
                    } else {
                        emptyList()
                    }
                )
            }
            model.ticketGroups = ticketGroups
            // The button is Enabled only when at least one ticket was preselected above.
            return State(
                event = ticketsForEvent.event,
                ticketGroups = ticketGroups,
                buttonState = if (model.selectedTickets.isEmpty()) ButtonState.Disabled else ButtonState.Enabled
            )
        }
    }
}
