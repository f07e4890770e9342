/*
 * Builds the screen shell: a Material 3 scaffold with a title-less top bar whose back arrow calls
 * onBack, and a snackbar host driven by the caller's SnackbarHostState. The caller owns both the
 * snackbar state and the UI state, so messages and content can be pushed from outside. The body is
 * the state-driven content, which receives the scaffold's insets so it clears the top bar.
 */
package editlisting

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.dallaza.android.feature.edit_listing.R

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:function-naming")
@Composable
fun ListingOverviewScreen(
    onBack: () -> Unit,
    snackbarHostState: SnackbarHostState,
    viewModel: AdditionalInfoViewModel,
    uiState: State<AdditionalInfoViewModel.UiState>,

    ) {
    val topBar: @Composable () -> Unit = {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // The localized content description lets screen readers announce the back
                    // action.
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.go_back))
                }
            },
        )
    }

    Scaffold(
        topBar = topBar,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { insets ->
        ListingOverviewContent(viewModel, insets, uiState)
    }
}
