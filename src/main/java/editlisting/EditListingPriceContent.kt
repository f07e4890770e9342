/*
 * Lays out the listing screen in a Scaffold. The top bar gets the four click callbacks and the
 * current UI state, the snackbar slot shows the bottom bar tied to the shared SnackbarHostState,
 * and the body fills the width and is padded by the Scaffold's inner padding. Each slot reads
 * uiState.value inside its own lambda.
 */
package editlisting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@Composable
private fun ListingBodyContent(
    onBackClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onSaveClick: () -> Unit,
    onConfirmClick: () -> Unit,
    uiState: State<ListingOverviewViewModel.UiState>,
    viewModel: ListingOverviewViewModel,
    snackbarState: SnackbarHostState
) {

    // Because the state is read inside the slot lambdas, a new state value recomposes only the
    // slots that read it.
    Scaffold(
        topBar = {
            ListingHeaderContent(
                onBackClick = onBackClick,
                onDeleteClick = onDeleteClick,
                onSaveClick = onSaveClick,
                onConfirmClick = onConfirmClick,
                uiState = uiState.value
            )
        },
        snackbarHost = {
            ListingBottomBarContent(snackbarState = snackbarState)
        },
        content = { innerPadding ->
            ListingContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding),
                viewModal = viewModel,
                uiState = uiState.value
            )
        }
    )
}
