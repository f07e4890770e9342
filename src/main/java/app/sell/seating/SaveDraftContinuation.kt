/*
 * Validates and saves the seating data for one ticket of a draft, then moves the form on.
 * invokeSuspend reads the view model's current TicketSeatingState and the draft, and checks each
 * seating field that the event type requires. On failure it emits the state with the bad fields
 * marked; on success it emits Saving, stores the values and selects the next ticket, emitting
 * saved after the last one. Any failure except cancellation shows the error and selects the same
 * ticket again.
 */
package app.sell.seating

import com.dallaza.android.core.model.id.ID
import kotlin.coroutines.cancellation.CancellationException

class SaveDraftContinuation(
    val viewModel: DraftTicketSeatingViewModel,
    val entrance: String?,
    val section: String?,
    val row: String?,
    val seat: String?,
    val ticketId: ID,
) {
    suspend fun invokeSuspend() {
        try {
            // The state is read once, and both emitted states below are copies of this snapshot.
            val state = viewModel.stateHolder.value as? TicketSeatingState
                ?: error("ViewModel not in expected state")

            // The draft supplies both the required-field options and the ticket order used further
            // down.
            val draft = viewModel.dorsaVelModel.getOrLoadDraft()

            // check which fields are required and valid
            val seatingOptions = draft.eventType?.seatingOptions

            // A field is valid when the event type does not require it (option false or null, or
            // no seatingOptions) or when its value has non-blank text; a required entrance of "  "
            // or null is invalid.
            val isEntranceValid = seatingOptions?.entrance != true ||
                (!entrance.isNullOrEmpty() && !entrance.isBlank())

            val isSectionValid = seatingOptions?.section != true ||
                (!section.isNullOrEmpty() && !section.isBlank())

            val isRowValid = seatingOptions?.row != true ||
                (!row.isNullOrEmpty() && !row.isBlank())

            val isSeatValid = seatingOptions?.seat != true ||
                (!seat.isNullOrEmpty() && !seat.isBlank())



            // All four flags are rewritten together, so a field that was invalid before and is
            // valid now has its flag cleared; fields that are null in the old state stay null.
            if (!isEntranceValid || !isSectionValid || !isRowValid || !isSeatValid) {
                // invalid data: show an error on the invalid fields
                val oldTicketState = state.ticketState
                viewModel.uiState.emit(
                    state.copy(
                        ticketState = DraftTicketSeatingViewModel.TicketState(
                            oldTicketState.ticketId,
                            oldTicketState.title,
                            oldTicketState.description,
                            oldTicketState.entrance?.copy(invalid = !isEntranceValid),
                            oldTicketState.section?.copy(invalid = !isSectionValid),
                            oldTicketState.row?.copy(invalid = !isRowValid),
                            oldTicketState.seat?.copy(invalid = !isSeatValid),
                            oldTicketState.available
                        )
                    )
                )
                // Returns without saving, and saveType keeps its previous value.
                return
            } else {
                // show saving state
                viewModel.uiState.emit(
                    state.copy(saveType = DraftTicketSeatingViewModel.SaveType.Saving)
                )
            }

            // save the seating data
            viewModel.dorsaVelModel.updateTicketTerms(ticketId, entrance, section, row, seat)

            // select the next ticket, or report saved after the last one
            val tickets = viewModel.ticketsOf(draft)
            // Example: with tickets [A, B, C], saving B selects C and saving C emits saved. If
            // ticketId is absent, index is -1 and the first ticket is selected; with an empty
            // list, -1 equals size - 1, so saved is emitted.
            val nextTicketId = tickets.indexOfFirst { it.id == ticketId }.let { index ->
                when (index) {
                    tickets.size - 1 -> null // saved ticket was the last ticket
                    else -> tickets[index + 1].id
                }
            }
            when (nextTicketId) {
                null -> viewModel.saved.emit(true)
                else -> viewModel.selectTicket(nextTicketId)
            }
        } catch (cause: CancellationException) {
            // Rethrown so the coroutine stops; the handler below would otherwise report
            // cancellation as an error.
            throw cause
        } catch (cause: Throwable) {
            // Any other failure, including an unexpected state, shows the error and selects the same
            // ticket again.
            viewModel.showError(cause)
            viewModel.selectTicket(ticketId)
        }
    }
}
