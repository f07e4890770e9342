/*
 * Shows the snackbar host with padding only at the bottom, taken from the scaffold's inner
 * padding.
 */
package app.tickets.root

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.SnackbarSamples

@Composable
internal fun PaddedContent(
    innerPadding: PaddingValues?,
    snackbarHostState: SnackbarHostState
) {
    // A null innerPadding falls back to 0.dp, so the host sits flush. For example, an inner bottom
    // padding of 56.dp lifts the host by 56.dp.
    val bottomPadding = innerPadding?.calculateBottomPadding() ?: 0.dp
    val padding = Modifier.padding(bottom = bottomPadding)
    SnackbarSamples.snackbarHost(
        snackbarHostState,
        padding
    )
}
