/*
 * Starts attaching the ticket and then reacts to the view model's event flow. The attach call is
 * launched in the view model's scope on its io dispatcher, so cancelling run does not cancel it.
 * Events from graph go to AttachTicketEventCollector, which closes the sheet or shows a snackbar.
 */
package app.feature.flow

import androidx.lifecycle.viewModelScope
import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class AttachTicketSubmitJob(
    private val viewModel: AttachTicketViewModel,
    private val ticketId: ID,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) {
    suspend fun run() {
        val stateFlow = viewModel.graph

        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.attachTicket(ticketId) }
        // collect suspends run while the flow keeps emitting. If graph never completes, run ends
        // only when its coroutine is cancelled.
        stateFlow.collect(
            AttachTicketEventCollector(
                sheetState = sheetState,
                onDismiss = onDismiss,
                snackbarHostState = snackbarHostState,
                context = context,
            )
        )
    }
}
