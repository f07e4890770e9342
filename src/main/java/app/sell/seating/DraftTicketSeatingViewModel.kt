package app.sell.seating

import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The seating screen's view model: it walks the draft's entrance tickets for sale one at a time,
 * shows the seating fields the event type asks for, saves them and asks to leave after the last.
 * Its errors go out through the draft error streams (DraftViewModelBinder binds them).
 */
class DraftTicketSeatingViewModel(
    dorsaVelModel: DorsaVelModel,
    @JvmField val dispatchers: CoroutineDispatchers,
) : DorsaVelViewModel(dorsaVelModel) {

    enum class BackNavigationType { CLOSE, BACK }

    enum class SaveType { Save, SaveAndContinue, Saving }

    data class SeatingField(val value: String?, val hasError: Boolean)

    /** One ticket's form: the four seating fields (entrance, section, row, seat) its event type asks for. */
    data class TicketState(
        val id: ID,
        val header: String?,
        val noticeValue: String?,
        val showButtons: Boolean,
        val firstSelection: SeatingField?,
        val secondSelection: SeatingField?,
        val thirdSelection: SeatingField?,
        val fourthSelection: SeatingField?,
    )

    private val stateHolder = MutableStateFlow<Any?>(null)
    val seatingState: StateFlow<Any?> = stateHolder

    private val exitState = MutableStateFlow(false)
    val exitRequested: StateFlow<Boolean> = exitState

    /** The first ticket closes the screen, later ones go back; the last one saves, others save and go on. */
    fun selectTicket(ticketId: ID?) {
        viewModelScope.launch(dispatchers.main) {
            try {
                val draft = dorsaVelModel.getOrLoadDraft()
                val tickets = draft.entranceTicketsForSale()
                val index = if (ticketId == null) 0 else tickets.indexOfFirst { ID(it.id) == ticketId }
                val ticket = tickets[index]
                val options = draft.eventType?.seatingOptions
                stateHolder.value = TicketSeatingState(
                    backNavigationType = if (index == 0) BackNavigationType.CLOSE else BackNavigationType.BACK,
                    ticketState = TicketState(
                        id = ID(ticket.id),
                        header = ticket.number,
                        noticeValue = ticket.ticketNumber?.toString(),
                        showButtons = ticket.fullUrl != null,
                        firstSelection = if (options?.entrance == true) SeatingField(ticket.seating?.entrance, false) else null,
                        secondSelection = if (options?.section == true) SeatingField(ticket.seating?.section, false) else null,
                        thirdSelection = if (options?.row == true) SeatingField(ticket.seating?.row, false) else null,
                        fourthSelection = if (options?.seat == true) SeatingField(ticket.seating?.seat, false) else null,
                    ),
                    saveType = if (index == tickets.lastIndex) SaveType.Save else SaveType.SaveAndContinue,
                )
            } catch (t: Throwable) {
                handleMutationError(t)
            }
        }
    }

    /** Saves one ticket's seating: a field the event type asks for must hold text, else only the error shows. */
    internal suspend fun save(ticketId: ID, entrance: String?, section: String?, row: String?, seat: String?) {
        val state = stateHolder.value as? TicketSeatingState ?: return
        val ticket = state.ticketState
        val filled = { field: SeatingField?, value: String? -> field == null || !value.isNullOrBlank() }
        if (!filled(ticket.firstSelection, entrance) || !filled(ticket.secondSelection, section) ||
            !filled(ticket.thirdSelection, row) || !filled(ticket.fourthSelection, seat)
        ) {
            stateHolder.value = state.copy(
                ticketState = ticket.copy(
                    firstSelection = ticket.firstSelection?.copy(value = entrance, hasError = !filled(ticket.firstSelection, entrance)),
                    secondSelection = ticket.secondSelection?.copy(value = section, hasError = !filled(ticket.secondSelection, section)),
                    thirdSelection = ticket.thirdSelection?.copy(value = row, hasError = !filled(ticket.thirdSelection, row)),
                    fourthSelection = ticket.fourthSelection?.copy(value = seat, hasError = !filled(ticket.fourthSelection, seat)),
                ),
            )
            return
        }
        stateHolder.value = state.copy(saveType = SaveType.Saving)
        try {
            dorsaVelModel.updateTicketTerms(ticketId, entrance.orEmpty(), section.orEmpty(), row.orEmpty(), seat.orEmpty())
            val tickets = dorsaVelModel.getOrLoadDraft().entranceTicketsForSale()
            val index = tickets.indexOfFirst { ID(it.id) == ticketId }
            if (index == tickets.lastIndex) exitState.value = true else selectTicket(ID(tickets[index + 1].id))
        } catch (t: Throwable) {
            handleMutationError(t)
            stateHolder.value = state
        }
    }

    suspend fun clearExitState() {
        exitState.emit(false)
    }

    /** The close button on the first ticket leaves the screen. */
    internal fun onDismissClick(state: TicketSeatingState) {
        exitState.value = true
    }
}
