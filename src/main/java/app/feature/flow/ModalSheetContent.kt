/*
 * Assembles the attach-ticket sheet as a Scaffold with three parts: the header and its close
 * button as the top bar, a snackbar host bound to the shared SnackbarHostState, and the
 * state-dependent body. The body receives the Scaffold's padding values so it sits clear of the
 * top bar.
 */
package app.feature.flow

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope

class ModalSheetContent(
    private val uiState: AttachTicketViewModel.AttachTicketUiState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: AttachTicketViewModel,
    private val ticketId: ID,
) {
    @Composable
    fun Content() {
        Scaffold(
            topBar = { AttachTicketSheetContent(uiState, scope, sheetState, onDismiss).Content() },
            snackbarHost = { SnackbarHostContent(snackbarHostState).Content() },
        ) { paddingValues ->
            AttachTicketContent(uiState, viewModel, ticketId).Content(
                paddingValues = paddingValues,
            )
        }
    }
}
