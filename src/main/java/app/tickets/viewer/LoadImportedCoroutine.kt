/*
 * Runs one imported-file load for an event and ticket through the view model's tracker, reporting
 * via LoadImportedCallback.
 */
package app.tickets.viewer

import com.dallaza.android.core.model.id.ID

class LoadImportedCoroutine(
    private val viewModel: TicketViewerViewModel,
    private val eventId: ID,
    private val ticketId: ID
) {
    suspend operator fun invoke() {
        viewModel.tracker.load(eventId, ticketId, LoadImportedCallback(viewModel))
    }
}
