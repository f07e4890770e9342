/*
 * Groups the back navigation type, current ticket and save type for the seating form.
 */
package app.sell.seating

internal data class TicketSeatingState(
    val backNavigationType: DraftTicketSeatingViewModel.BackNavigationType,
    val ticketState: DraftTicketSeatingViewModel.TicketState,
    val saveType: DraftTicketSeatingViewModel.SaveType,
)
