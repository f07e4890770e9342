/*
 * Handles a picked date by pushing its string form to the optional ticket repository, then
 * updating the view model's content with false.
 */
package app.sell.payout

import datepicker.DialogEvent
import relay.TicketRepository

class DateSelectionHandler(
    private val onDateSelected: TicketRepository<String>?,
    private val viewModel: AddPayoutMethodViewModel,
) : (DialogEvent.DateSelected) -> Unit {
    override fun invoke(it: DialogEvent.DateSelected) {
        val date = it.date
        // With no repository the date is dropped, but the content update still runs.
        if (onDateSelected != null) {
            onDateSelected.accept(date.toString())
        }
        viewModel.updateContent(false)
    }
}
