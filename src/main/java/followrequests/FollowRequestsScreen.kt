/*
 * Shows the follow requests from FollowRequestsViewModel's state flow. That is a spinner while
 * loading, a blank box when there are none, an error whose retry calls reload, or a lazy list
 * split into incoming and outgoing rows whose callbacks are the view model's actions. Two effects
 * start when the screen enters composition. One is given the view model; the other is given the
 * snackbar host and a fallback text for failures.
 */
package followrequests

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.ScreenScaffold
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import social.FollowRequestType
import ui.button.ButtonProps

/**
 * The viewer's follow requests: incoming ones first, then outgoing. Tapping a row opens that
 * profile by username; failed actions show as snackbars.
 */
@Composable
fun FollowRequestsScreen(
    navigateBack: () -> Unit,
    onProfileTapped: (String) -> Unit,
    viewModel: FollowRequestsViewModel = hiltViewModel(),
) {
    // The effect is keyed on Unit, so it runs once per entry into composition, is cancelled when
    // the screen leaves, and does not restart on recomposition.
    LaunchedEffect(Unit) { LoadRequestsCoroutine(viewModel) }
    // remember keeps one host across recompositions, so the effect below and the Scaffold's
    // snackbar slot share it.
    val snackbarState = remember { SnackbarHostState() }
    // This text is resolved during composition, because stringResource cannot be called from the
    // effect's coroutine.
    val fallbackMessage = stringResource(R.string.general_error_unknown)
    LaunchedEffect(Unit) { CollectRequestsCoroutine(viewModel, snackbarState, fallbackMessage) }

    val state by viewModel.state.collectAsState()
    val loading by viewModel.loading.collectAsState()
    Scaffold(
        topBar = { ScreenScaffold.screen(onBack = navigateBack) },
        snackbarHost = { RequestsPageContent(snackbarState) },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            when (val current = state) {
                FollowRequestsViewModel.RequestsState.Loading -> CircularProgressIndicator()
                FollowRequestsViewModel.RequestsState.Empty -> Unit
                is FollowRequestsViewModel.RequestsState.Error -> ErrorState(
                    throwable = current.cause,
                    actions = ButtonActions.Primary(
                        ButtonProps(text = stringResource(R.string.try_again), onClick = viewModel::reload),
                    ),
                )
                is FollowRequestsViewModel.RequestsState.RequestList -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Both filters keep the view model's order. The returned content is applied to
                    // this LazyColumn's scope by invoke(this).
                    RequestsLazyContent(
                        incomingRequests = current.items.filter { it.request.type == FollowRequestType.INCOMING },
                        outgoingRequests = current.items.filter { it.request.type == FollowRequestType.OUTGOING },
                        enabled = loading,
                        onAcceptIncoming = viewModel::accept,
                        onRejectIncoming = viewModel::reject,
                        onSendFollowBack = viewModel::followBack,
                        onRemoveOutgoing = viewModel::remove,
                        onClick = onProfileTapped,
                    ).invoke(this)
                }
            }
        }
    }
}
