/*
 * Lets the user choose closed-loop tickets and turn them into a draft listing. Construction reads
 * the navigation arguments and starts loading the provider's tickets in the background. The loaded
 * groups, each paired with its selected external ids, are kept in private fields and mirrored into
 * uiState. selectTicket updates both copies, and createDraft sends the current selectedTicketIds
 * to the repository. Selecting across groups is gated: the first attempt only raises a warning
 * dialog, and later ones clear the other groups.
 */
package valmevex.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.result.DraftResult
import app.result.TicketsResult
import app.tracking2.TrackingSinks
import closedloop.sell.api.ApiClosedLoopRepository
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicket
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketGroup
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent
import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.button.ButtonState

class TicketsListViewModel(
    savedStateHandle: SavedStateHandle,
    private val resources: ApiClosedLoopRepository,
    private val draftRepository: ApiClosedLoopRepository,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    val uiState = MutableStateFlow(State.EMPTY)

    /**
     * Once true, it stays true for the life of this view model, so selecting in another group
     * replaces the earlier selection without asking again.
     */
    var multipleEventTypesWarningShown = false
    private var ticketGroups: List<ClosedLoopTicketGroupWithSelection> = emptyList()
    private var selectedTicketIds: List<String> = emptyList()

    /**
     * Both ticketProvider and selectorId must be present, or construction throws. valueOf also
     * throws if the stored name is not an enum constant.
     */
    private val ticketProvider =
        savedStateHandle.get<String>("ticketProvider")?.let { ClosedLoopTicketProvider.valueOf(it) }
            ?: throw Exception("ticketProvider can't be null")
    private val selectorId = savedStateHandle.get<String>("selectorId")
        ?: throw Exception("selectorId can't be null")
    /**
     * Optional. When it matches a ticket's externalId, that ticket starts out selected.
     */
    private val secondarySelectorId = savedStateHandle.get<String>("secondarySelectorId")
    private val eventId = savedStateHandle.get<String>("eventId")?.let { ID(it) }

    init {
        viewModelScope.launch(dispatchers.io) {
            // The selection is built only here, so it depends on this fetch completing before the
            // user interacts with the list.
            val result = resources.getClosedLoopTicketsFromTicketProvider(ticketProvider, selectorId)
            // If the result is not a Success, it is treated as an Error and only the error field
            // of the current state changes.
            uiState.value = if (result is TicketsResult.Success) createState(result.tickets.filterIsInstance<ClosedLoopTicketsForEvent>()) else uiState.value.copy(error = (result as TicketsResult.Error).e)
        }
    }

    private fun createState(ticketsForEvent: List<ClosedLoopTicketsForEvent>): State {
        // Picks the event whose id matches eventId, or the last event when there is no match or no
        // eventId. At least one event is required, because last() throws on an empty list.
        val event = eventId?.let { id ->
            ticketsForEvent.find {
                it.event?.id == id
            } ?: ticketsForEvent.last()
        } ?: ticketsForEvent.last()

        val ticketGroupsWithSelection = event.groupsOfTickets.map { group ->
            val selection = if (
                group.tickets.any {
                    it.externalId == secondarySelectorId
                }
            ) {
                // Every group that contains the secondary id is preselected, and selectedTicketIds
                // is set as a side effect so createDraft can use it even with no user taps.
                listOfNotNull(secondarySelectorId).also {
                    selectedTicketIds = it
                }
            } else {
                emptyList()
            }
            ClosedLoopTicketGroupWithSelection(
                group,
                selection
            )
        }
        ticketGroups = ticketGroupsWithSelection
        // The button starts enabled only when something was preselected.
        return State(
            buttonState = if (selectedTicketIds.isEmpty()) ButtonState.Disabled else ButtonState.Enabled,
            event = event.event,
            ticketGroups = ticketGroupsWithSelection
        )
    }

    fun createDraft() {
        viewModelScope.launch {
            // Loading is shown until one of the branches below sets the button back to Enabled.
            uiState.value = uiState.value.copy(buttonState = ButtonState.Loading)
            try {
                when (val result = draftRepository.createDraftFromClosedLoopTickets(
                    ticketProvider,
                    selectorId,
                    selectedTicketIds
                )) {
                    is DraftResult.Error -> {
                        uiState.value = uiState.value.copy(
                            buttonState = ButtonState.Enabled,
                            error = result.e
                        )
                    }
                    is DraftResult.Success -> {
                        val draft = result.draft
                        // One sell-started tracking event is sent per ticket in the draft, all
                        // with the same draft-level fields.
                        draft.tickets.forEach {
                            orwell.listingCreation.sellStarted(
                                source = ListingCreation.SellStartedSource.ClosedLoop,
                                sourceValue = ListingCreation.SellStartedSource.ClosedLoop.text,
                                eventId = eventId?.raw,
                                eventTypeId = draft.eventType?.id,
                                eventCountry = draft.event?.countryName,
                                ticketTypeId = ListingCreation.SellStartedTicketType.Regular.text,
                                eventTypeName = draft.eventType?.title,
                                eventName = draft.event?.title,
                                eventCategory = draft.event?.category?.name
                            )
                        }
                        uiState.value = uiState.value.copy(
                            buttonState = ButtonState.Enabled,
                            draftWasCreated = true
                        )
                    }
                }
            } catch (e: Throwable) {
                // Exceptions thrown by the repository call are surfaced the same way as an Error
                // result.
                uiState.value = uiState.value.copy(
                    buttonState = ButtonState.Enabled,
                    error = e
                )
            }
        }
    }

    fun selectTicket(ticket: ClosedLoopTicket, isChecked: Boolean) {
        viewModelScope.launch {
            // Captured before the map, so every group is judged against the selection as it was
            // before this tap.
            val oldSelection = ticketGroups.filter { it.selectedTickets.isNotEmpty() }
            var showDialog = false
            ticketGroups = ticketGroups.map {
                val ticketGroup = it.tickets
                val selectedTickets = it.selectedTickets
                // Example: group A holds t1 and the warning has not been shown. Checking t2 in
                // group B sets showDialog and leaves both groups unchanged. Checking t2 again, now
                // that the flag is set, gives B [t2] and clears A in the else branch below.
                if (ticketGroup.tickets.contains(ticket)) {
                    // User selected a ticket that belongs to this ticket group
                    if (oldSelection.isEmpty() || it in oldSelection || multipleEventTypesWarningShown) {
                        val tickets = selectedTickets.toMutableList()
                        if (isChecked) {
                            tickets.add(ticket.externalId)
                        } else {
                            // Removes only the first matching id.
                            tickets.remove(ticket.externalId)
                        }
                        ClosedLoopTicketGroupWithSelection(ticketGroup, tickets)
                    } else {
                        showDialog = true
                        it
                    }
                } else {
                    // User selected a ticket that belongs to another ticket group
                    if (selectedTickets.isEmpty()) {
                        // Nothing is currently selected
                        it
                    } else {
                        // Tickets in this ticket group are currently selected
                        if (multipleEventTypesWarningShown) {
                            ClosedLoopTicketGroupWithSelection(ticketGroup, emptyList())
                        } else {
                            showDialog = true
                            it
                        }
                    }
                }
            }
            // Set after the map on purpose, so the tap that raises the dialog changes nothing, and
            // only the next tap does.
            if (showDialog) {
                multipleEventTypesWarningShown = true
            }
            // Flattens every group's selected ids into one list, in group order.
            val newSelectedTickets = ticketGroups.fold(listOf<String>()) { acc, groupWithSelection ->
                acc + groupWithSelection.selectedTickets
            }
            selectedTicketIds = newSelectedTickets
            // A fresh State is built, so error and draftWasCreated go back to their defaults after
            // any selection change.
            uiState.value = State(
                buttonState = if (selectedTicketIds.isNotEmpty()) ButtonState.Enabled else ButtonState.Disabled,
                event = uiState.value.event,
                ticketGroups = ticketGroups,
                showMultipleEventTypesDialog = showDialog
            )
        }
    }

    data class State(
        val event: TallaLorInfo? = null,
        val ticketGroups: List<ClosedLoopTicketGroupWithSelection> = emptyList(),
        val buttonState: ButtonState = ButtonState.Disabled,
        val error: Throwable? = null,
        val loading: Boolean = false,
        val showMultipleEventTypesDialog: Boolean = false,
        val draftWasCreated: Boolean = false
    ) {
        companion object {
            val EMPTY = State()
        }
    }

    /**
     * selectedTickets holds ticket externalIds, not ticket objects.
     */
    data class ClosedLoopTicketGroupWithSelection(
        val tickets: ClosedLoopTicketGroup,
        val selectedTickets: List<String>
    )
}
