/*
 * Hosts the ticket detection step. It collects the view model's UiState and chooses what to draw
 * under a top bar built by EventSelectionHandler, which gets onBack. Loading shows a centred
 * spinner. Predictions shows a list built by IndexedConstantSignupScopeApi from the detected event
 * and event type, and passes it the two select callbacks and onContinue. NoPrediction and Error
 * skip the step by calling onContinue directly.
 */
package app.sell.ticketdetection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.sell.ticketdetection.TicketDetectionConfirmationViewModel.UiState
import app.followtag.RememberedServices

@Composable
internal fun TicketDetectionScreen(
    onBack: () -> Unit,
    onGoToSelectEvent: () -> Unit,
    onGoToSelectEventType: () -> Unit,
    onContinue: () -> Unit,
    viewModel: TicketDetectionConfirmationViewModel = hiltViewModel(),
) {
    // collectAsState recomposes on each new state, so the initial Loading is shown until the view
    // model's init job emits.
    val uiState = viewModel.uiState.collectAsState().value
    Scaffold(
        topBar = { EventSelectionHandler(onBack) },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Binding the state to resolvedState lets the Predictions branch read event and
            // eventType through a smart cast.
            when (val resolvedState = uiState) {
                UiState.NoPrediction,
                is UiState.Error,
                -> LaunchedEffect(Unit) { onContinue() }

                is UiState.Loading -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
                is UiState.Predictions -> Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The remembered value is given to the list as its date-time formatter.
                    val dateTimeFormatter = RememberedServices.rememberCache()
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp),
                    ) {

                        // The view model itself is passed as viewModelStoreOwner, so the list
                        // items share this screen's view model store.
                        IndexedConstantSignupScopeApi(
                            dateTimeFormatter = dateTimeFormatter,
                            draftEvent = resolvedState.event,
                            draftEventType = resolvedState.eventType,
                            viewModelStoreOwner = viewModel,
                            onGoToSelectEvent = onGoToSelectEvent,
                            onGoToSelectEventType = onGoToSelectEventType,
                            onContinue = onContinue,
                        )
                    }
                }
            }
        }
    }
}
