/*
 * Lays out the draft tickets in a scrolling list, followed by a retry row and a help footer, with
 * a continue button fixed beneath. The route connects this to the view model. It attaches a
 * lifecycle observer, turns view-model events into a snackbar, a next step or back navigation, and
 * passes the collected UI state to the scaffold content. Navigation and help stay with the caller
 * through its callbacks.
 */
@file:JvmName("TransferFirstTicketsScreenKt")

package app.sell.transferfirst

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.sell.steps.DorsaVelStep
import ui.compose.util.CollectSideEffects
import ui.button.BigButtonWithOptions
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import kotlinx.coroutines.launch

@Composable
fun TransferFirstTicketsScreen(
    modifier: Modifier,
    tickets: List<Draft.DraftTicket>,
    enabled: Boolean,
    loading: Boolean,
    onGetHelp: () -> Unit,
    onContinue: () -> Unit,
    onAddSeatingDetails: (ID) -> Unit,
    onDelete: () -> Unit
) {
    Column(modifier = modifier) {
        // Weight 1f gives the list all the height the button leaves, keeping the button at the
        // bottom while the items scroll.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            itemsIndexed(tickets) { index, ticket ->
                TicketListItem(
                    ticket = ticket,
                    index = index,
                    showSeatingDetails = loading,
                    onAddSeatingDetails = onAddSeatingDetails
                )
            }
            // After the tickets come the retry row and then the help footer, each added as a
            // single non-indexed item.
            item {
                RetryIconItem(onRetry = onDelete)
            }
            item {
                GetHelpFooterItem(onGetHelp = onGetHelp)
            }
        }

        // Its state follows enabled alone, and tapping it calls onContinue.
        BigButtonWithOptions(
            modifier = Modifier.padding(16.dp),
            semantic = ButtonSemantic.Default,
            state = if (enabled) ButtonState.Enabled else ButtonState.Disabled,
            variant = ButtonVariant.Primary,
            text = stringResource(R.string.button_continue),
            onClick = onContinue
        )
    }
}

@Composable
internal fun TransferFirstTicketsRoute(
    viewModel: TransferFirstTicketsViewModel,
    navigateBack: () -> Unit,
    onGetHelp: () -> Unit,
    onNextStep: (DorsaVelStep) -> Unit,
    onAddSeatingDetails: (ID) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val title = stringResource(R.string.sell_overview_title_transfer_first)
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Lets the view model follow the lifecycle of the screen while it is shown.
    DisposableEffect(viewModel) {
        // Keyed on viewModel, so a new view model registers again. The block must end in a
        // DisposableEffectResult, which LifecycleObserverHandle supplies; its dispose runs when
        // the key changes or the route leaves composition.
        val observer = LifecycleStartObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverHandle(lifecycleOwner, observer)
    }
    CollectSideEffects(
        viewModel.eventFlow,
    ) { event ->
        when (event) {
            is TransferFirstTicketsViewModel.Event.Error -> {
                // showSnackbar suspends until the snackbar is dismissed, so it is launched in the
                // remembered scope. A cause without a message falls back to the screen title.
                coroutineScope.launch { snackbarHostState.showSnackbar(message = event.cause.message ?: title) }
            }
            is TransferFirstTicketsViewModel.Event.NextStep -> onNextStep(event.nextStep)
            is TransferFirstTicketsViewModel.Event.Exit -> navigateBack()
            else -> { }
        }
    }
    // Reading .value during composition makes the route recompose on each new UI state.
    val uiState = viewModel.uiState.collectAsState().value

    // The header's close goes straight to navigateBack, the same callback used for the Exit event.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ScreenHeaderContent(onClose = navigateBack)
        },
        snackbarHost = { ComposeLambdaAction(snackbarHostState, 0)() },
        content = { padding -> TransferFirstContent(viewModel, uiState, onGetHelp, onAddSeatingDetails)(padding) }
    )
}
