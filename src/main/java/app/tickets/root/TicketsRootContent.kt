/*
 * Lays out the tickets screen and picks its body from the UI state. The public overload builds a
 * Scaffold and gives its top bar, snackbar host and body each the launchers and state they need.
 * The private overload reads the current state and shows the login prompt, a spinner, the empty
 * state or the ticket section with its actions. State is passed as a State object rather than a
 * value, so each consumer reads it where it uses it.
 */
package app.tickets.root

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.tracking2.TrackingSinks as Orwell
import kotlinx.coroutines.CoroutineScope
import app.tickets.root.UserState as UiState

/**
 * Root content of the tickets screen: scaffold with top bar, snackbar host and content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TicketsRootContent(
    scrollBehavior: TopAppBarScrollBehavior,
    orwell: Orwell,
    pollImportedFileLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    loginLauncher: ManagedActivityResultLauncher<String, Boolean>,
    userState: State<UiState>,
    contentPadding: PaddingValues?,
    snackbarHostState: SnackbarHostState,
    viewModel: TicketsRootViewModel,
    context: Activity,
    eventActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    manageEventActivator: ManagedActivityResultLauncher<Intent, ActivityResult>,
    animationScope: CoroutineScope,
    onNavigateHome: () -> Unit,
) {
    // Attaching the scroll connection here lets the pinned top bar react to scrolling in the body.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TicketsRootScaffold(
                scrollBehavior,
                orwell,
                pollImportedFileLauncher,
                loginLauncher,
                userState,
            )
        },
        snackbarHost = {
            PaddedContent(contentPadding, snackbarHostState)
        },
        content = { padding ->
            TicketsRootContent(
                padding,
                viewModel,
                context,
                eventActivityLauncher,
                manageEventActivator,
                animationScope,
                onNavigateHome,
                userState,
                snackbarHostState,
            )
        },
    )
}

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
    // Read once into a local so that the smart cast to LoggedIn holds for value.errorDialog.
    val value = uiState.value
    when (value) {
        UiState.Idle -> {
            // Remembered per view model so that LoginPrompt gets the same callback instance across
            // recompositions.
            val followUp = remember(viewModel) { ImportSuccessAction(viewModel) }
            LoginPrompt(followUp)
        }

        UiState.LoggingIn -> LoadingContent()

        // LoggedOut shows EmptyStateContent, which has its own spinner and text, not the login
        // prompt.
        UiState.LoggedOut -> EmptyStateContent()

        is UiState.LoggedIn -> {
            // The scaffold's inner padding keeps the section clear of the top bar.
            val modifier = Modifier.Companion.fillMaxSize(1.0f).padding(innerPadding)
            // Dismissing the error dialog sends Started to the view model.
            val onDismissDialog = remember(viewModel) { { viewModel.handleAction(TicketsEvent.Started) } }
            // Each callback is remembered on what it captures, so it is rebuilt only when the
            // activity or launcher changes.
            val openTicketsForEvent = remember(activity, startLauncher) {
                OpenTicketsForEvent(activity, startLauncher)
            }
            val openTicketsForFile = remember(activity, pastLauncher) {
                OpenTicketsForFile(activity, pastLauncher)
            }
            // Starts the tickets activity directly with the event id and past_event set to true,
            // without either launcher, so no result comes back.
            val pastEventClick = remember(activity) {
                { eventId: com.dallaza.android.core.model.id.ID -> activity.startActivity(Intent(activity, com.dallaza.android.feature.tickets.NewTicketsActivity::class.java).putExtra("event_id", eventId).putExtra("past_event", true)) }
            }
            // snackbarHostState is not a key; the instance passed in is the one remembered in
            // TicketsRootScreen.
            val errorLauncher = remember(scope, activity) {
                ErrorLauncher(scope, snackbarHostState, activity)
            }
            TicketsSection(
                modifier = modifier,
                state = value.errorDialog,
                actions = LoggedInActions(
                    onDismissDialog = onDismissDialog,
                    onOwnedTicketGroupClick = openTicketsForEvent,
                    onPastEventClick = pastEventClick,
                    onImportedFileClick = openTicketsForFile,
                    showErrorSnackbar = errorLauncher,
                    onNavigateHome = onBack
                )
            )
        }
    }
}
