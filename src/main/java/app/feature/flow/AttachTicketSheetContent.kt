/*
 * Draws the sheet's top bar as a header with a title and a close button. Closing launches a
 * coroutine in the given scope and runs the dismiss job there.
 */
package app.feature.flow

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.SheetHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AttachTicketSheetContent(
    private val uiState: AttachTicketViewModel.AttachTicketUiState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) {
    @Composable
    fun Content() {
        val title = stringResource(R.string.sell_attach_to_ticket_title)
        // Hides the sheet first, then reports the dismissal
        val onClose = remember<() -> Unit>(uiState, scope, sheetState, onDismiss) {
            { scope.launch { AttachTicketDismissJob(sheetState, onDismiss).run() } }
        }
        // onClose is remembered against all four constructor values, so it is rebuilt whenever any
        // of them changes, uiState included.
        SheetHeader(
            title = title,
            onClose = onClose,
        )
    }
}
