package app.tickets.root

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cart.NestedInvokeAction
import kotlinx.coroutines.CoroutineScope

@Composable
private fun TicketsRootContent(
    innerPadding: PaddingValues,
    viewModel: TicketsRootViewModel,
    activity: Activity,
    startLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    pastLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    scope: CoroutineScope,
    onBack: () -> Unit,
    uiState: State<UiState>,
    snackbarHostState: SnackbarHostState
) {
    val value = uiState.value
    // Only the LoggedIn state uses innerPadding and builds the ticket callbacks.
    when (value) {
        UiState.Idle -> {
            // Remembered per viewModel, so recomposition keeps the same instance.
            val followUp = remember(viewModel) { ClientWrapper(viewModel) }
            LoginPrompt(followUp)
        }

        UiState.LoggingIn -> LoadingContent()

        UiState.LoggedOut -> EmptyStateContent()

        is UiState.LoggedIn -> {
            val modifier = Modifier.Companion.fillMaxSize(1.0f).padding(innerPadding)
            val onDismissDialog = remember(viewModel) { NestedInvokeAction(viewModel, 1) }
            // Event openings report to startLauncher and sell-again openings to pastLauncher, so
            // their results arrive at different launchers.
            val openTicketsForEvent = remember(activity, startLauncher) {
                OpenTicketsForEvent(activity, startLauncher)
            }
            val openTicketsForFile = remember(activity, pastLauncher) {
                OpenTicketsForFile(activity, pastLauncher)
            }
            // Past events open without a result callback, unlike the two launcher-based openers.
            val pastEventClick = remember(activity) {
                DispatchingActivityFunction(activity, 0)
            }
            // snackbarHostState is not a key, so a remembered launcher keeps the host state it was
            // built with.
            val errorLauncher = remember(scope, activity) {
                ErrorLauncher(scope, snackbarHostState, activity)
            }
            // Sell-again opens by file id, not event id. Import completion goes straight to the
            // caller's onBack.
            TicketsSection(
                modifier = modifier,
                errorDialog = value.errorDialog,
                callbacks = LoggedInActions(
                    onDismissDialog = onDismissDialog,
                    onAddTicketForEvent = openTicketsForEvent,
                    onPastEventClick = pastEventClick,
                    onSellAgainClick = openTicketsForFile,
                    onUpdateSubscribers = errorLauncher,
                    onImportComplete = onBack
                )
            )
        }
    }
}
