/*
 * Hosts snackbars for the event page using the design system's snackbar host bound to hostState.
 */
package app.venue.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.designsystem.snackbarHost

@Composable
internal fun EventInfoStateContent(hostState: SnackbarHostState) {
    snackbarHost(hostState = hostState)
}
