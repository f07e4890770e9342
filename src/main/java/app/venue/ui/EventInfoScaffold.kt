/*
 * Builds the event page scaffold. The retry button sits in the top bar, the snackbar host is wired
 * to hostState, and EventInfoContent fills the padded body.
 */
package app.venue.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.links.ArtistNavigation

@Composable
internal fun EventInfoScaffold(
    hostState: SnackbarHostState,
    uiState: EventInfoViewModel.UiState,
    viewModel: EventInfoViewModel,
    navigation: ArtistNavigation,
    onRetry: () -> Unit,
) {
    Scaffold(
        topBar = { RetryErrorContent(onRetry) },
        snackbarHost = { EventInfoStateContent(hostState) },
    ) { innerPadding -> EventInfoContent(innerPadding, uiState, viewModel, navigation) }
}
