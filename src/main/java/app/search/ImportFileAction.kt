/*
 * No-argument action that reads the event, event type and uncategorized tickets from a failed
 * categorization result. It then has the view model load the import file on the IO dispatcher.
 */
package app.search

import com.dallaza.android.core.model.id.ID
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ImportFileAction(
    private val viewModel: TicketCategorizationViewModel,
    private val fileID: ID,
    private val request: CategorizationFailedForSomeTickets,
) : () -> Unit {
    override fun invoke() {
        val request = request
        val eventID = request.eventID
        val eventTypeID = request.eventTypeID
        val failures = request.ticketsNotCategorized

        // The load is launched in viewModelScope, so it is cancelled when the view model is
        // cleared, and invoke returns without waiting for it.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
            viewModel.loadImportFile(fileID, eventID, eventTypeID, failures)
        }
    }
}
