package app.tickets.viewer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dialog.snackbarHost

@Composable
fun FullTicketViewerContent(
    snackbarState: SnackbarHostState)
{
    // This content only hosts the snackbar and draws nothing else.
    snackbarHost(snackbarState)
}
