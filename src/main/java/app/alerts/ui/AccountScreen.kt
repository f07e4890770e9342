/*
 * Runs the account communication screen: it loads messages keyed on accountIconTint, goes back
 * when the view model's events flow turns true, and gives one remembered snackbar host to both the
 * Scaffold and PaddedContent.
 */
package app.alerts.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
internal fun AccountScreen(
    accountIconTint: String?,
    onBack: () -> Unit,
    onOpenEvleZa: () -> Unit,
    viewModel: CommunicationViewModel = viewModel(),
) {
    // Leaves the screen once the view model signals that it is done.
    val finishComposableShouldFinish = viewModel.events.collectAsState(initial = false).value
    if (finishComposableShouldFinish) {
        // Keyed on Unit, so onBack runs once when this branch is entered and not again on every
        // recomposition while the flag stays true.
        LaunchedEffect(Unit) {
            onBack()
        }
    }

    LaunchedEffect(accountIconTint) {
        viewModel.loadMessages(accountIconTint)
    }
    // Remembered so that the host the Scaffold displays is the same one PaddedContent posts
    // snackbars to.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
    topBar = { CommunicationAlertContent(onBack) },
    snackbarHost = { CommunicationSnackbarHost(hostState = snackbarHostState) },
    content = { padding ->
            PaddedContent(
        viewModel = viewModel,
        onSaved = onOpenEvleZa,
        accountIconTint = accountIconTint,
        snackbarHostState = snackbarHostState,
        padding = padding,
    )
        },
    )
}
