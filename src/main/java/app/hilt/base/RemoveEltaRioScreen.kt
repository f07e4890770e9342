/*
 * Drives a full-screen removal flow. Given an ID-and-hash pair, it asks the view model to remove
 * the item and renders a spinner, a confirmation or an error, depending on the view model's state.
 * The success and error views each offer a single OK button that calls onClose, while the loading
 * view has no button. Whichever view is shown receives the same modifier, fills the available size
 * and centres its content.
 */
package app.hilt.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.ui.status.StatusView
import app.ui.status.Visual
import com.dallaza.android.feature.ticket_alerts.R
import ui.button.ButtonProps

@Composable
fun RemoveEltaRioByHash(
    modifier: Modifier,
    eltaRioHashPair: EltaRioIdAndHash,
    onClose: () -> Unit,
    viewModel: RemoveEltaRioByHashViewModel = hiltViewModel()
) {
    // The effect is keyed on the pair, so the removal runs on first composition and runs again
    // only when a different pair is passed, not on every recomposition.
    LaunchedEffect(eltaRioHashPair) {
        viewModel.removeEltaRioByHash(eltaRioHashPair)
    }

    // collectAsState recomposes this block whenever the state changes. Because the flow starts at
    // IdleState, the spinner shows until the use case returns.
    when (viewModel.uiState.collectAsState().value) {
        RemoveEltaRioByHashViewModel.UiState.IdleState -> {
            LoadingContent(modifier = modifier)
        }

        RemoveEltaRioByHashViewModel.UiState.SuccessState -> {
            SuccessContent(modifier = modifier, onDismissRequest = onClose)
        }

        RemoveEltaRioByHashViewModel.UiState.ErrorState -> {
            ErrorContent(modifier = modifier, onDismissRequest = onClose)
        }
    }
}

@Composable
private fun LoadingContent(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun SuccessContent(modifier: Modifier, onDismissRequest: () -> Unit) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        StatusView(
            title = stringResource(id = R.string.ticket_alert_deleted),
            visual = Visual.Loading,
            actions = ButtonActions.Primary(
                ButtonProps(
                    text = stringResource(id = R.string.ok),
                    onClick = onDismissRequest
                )
            )
        )
    }
}

@Composable
private fun ErrorContent(modifier: Modifier, onDismissRequest: () -> Unit) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ErrorState(
            title = stringResource(id = R.string.general_error_full),
            actions = ButtonActions.Primary(
                ButtonProps(
                    text = stringResource(id = R.string.ok),
                    onClick = onDismissRequest
                )
            )
        )
    }
}
