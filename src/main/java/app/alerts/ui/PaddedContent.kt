/*
 * Draws the screen body from the view model's current state. Before loading starts it shows a
 * centred spinner, and on error it shows a panel whose retry button reloads messages. Once
 * preferences arrive it shows a lazy list built from them. While that list is shown, every change
 * of saveCount launches a snackbar continuation on the shared host.
 */
package app.alerts.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import ui.button.ButtonProps
import ui.button.ButtonState
import app.alerts.ui.CommunicationViewModel.PreferencesState

@Composable
internal fun PaddedContent(
    viewModel: CommunicationViewModel,
    onSaved: () -> Unit,
    accountIconTint: String?,
    snackbarHostState: SnackbarHostState,
    padding: PaddingValues,
) {
    // Collecting state here recomposes this when block whenever the view model publishes a new
    // state, so the body switches branches as loading progresses.
    when (val state = viewModel.state.collectAsState().value) {
        PreferencesState.NotStarted -> Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .padding(padding),
        contentAlignment = androidx.compose.ui.Alignment.Center) {
            CircularProgressIndicator(
                modifier = androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.Center),
            )
        }
        PreferencesState.Error -> Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .padding(padding),
        contentAlignment = androidx.compose.ui.Alignment.Center) {
            ErrorState(
                title = stringResource(R.string.generic_error_title),
                actions = ButtonActions.Primary(
                    action = ButtonProps(
                        state = ButtonState.Enabled,
                        text = stringResource(R.string.button_try_again),
                        onClick = { viewModel.loadMessages(accountIconTint) },
                    ),
                ),
            )
        }
        is PreferencesState.Preferences -> {
        // Resolved outside the effect because stringResource is composable and cannot be called
        // inside the LaunchedEffect coroutine.
        val snackbarResource = stringResource(R.string.generic_error_title)
        val saveCount = viewModel.saveCount.collectAsState().value
        // Keyed on saveCount, so each new count cancels any running effect and starts a fresh
        // snackbar continuation, with the count passed as its badge.
        androidx.compose.runtime.LaunchedEffect(saveCount) {
            CommunicationShowSnackbarContinuation(
                badge = saveCount,
                hostState = snackbarHostState,
                message = snackbarResource,
            )(this)
        }
        LazyColumn(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(padding),
            content = CommunicationLazyColumnContent(
            content = state,
            onRetry = onSaved,
            viewModel = viewModel,
            ),
            )
        }
    }
}
