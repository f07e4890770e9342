/*
 * Turns attach events into UI reactions: Completed hides the sheet and only then calls onDismiss,
 * while Error shows a snackbar with a fixed failure message. emit forwards each value to
 * handleEvent, so an instance can be passed straight to Flow.collect.
 */
package app.feature.flow

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SheetState
import android.content.Context
import app.feature.flow.AttachTicketViewModel.AttachEvent
import kotlinx.coroutines.flow.FlowCollector

class AttachTicketEventCollector(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : FlowCollector<AttachEvent> {
    suspend fun handleEvent(event: AttachEvent) {
        when (event) {
            AttachEvent.Completed -> {
                sheetState.hide()
                onDismiss()
            }

            is AttachEvent.Error -> snackbarHostState.showSnackbar(
                context.getString(R.string.snack_shared_ticket_transfers_link_failure),
            )
        }
    }

    override suspend fun emit(value: AttachEvent) {
        handleEvent(value)
    }
}
