/*
 * Runs one load for an event and ticket through the view model's pdfDownloader, reporting via
 * LoadForEventCallback.
 */
package app.tickets.viewer

import com.dallaza.android.core.model.id.ID

class LoadForEventCoroutine(
    private val viewModel: TicketViewerViewModel,
    private val eventId: ID,
    private val ticketId: ID
) {
    suspend operator fun invoke() {
        viewModel.pdfDownloader.load(eventId, ticketId, LoadForEventCallback(viewModel)
        )
    }
}
