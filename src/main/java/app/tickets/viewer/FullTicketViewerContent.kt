/*
 * Renders only the snackbar host for the given snackbar state.
 */
package app.tickets.viewer

import G0.F7_2
import androidx.compose.runtime.Composable
import app.dialog.snackbarHost

@Composable
fun FullTicketViewerContent(
    snackbarState: F7_2)
{
    snackbarHost(snackbarState)
}
