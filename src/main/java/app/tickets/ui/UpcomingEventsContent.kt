/*
 * Draws the upcoming tickets screen from the view model's UiState, showing either an illustrated
 * empty state with a retry button or the ticket list with the consent prompt flag. Errors in the
 * state are not drawn here; they are passed to onError as a side effect.
 */
package app.tickets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State as MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import com.dallaza.android.core.model.id.ID
import ui.button.ButtonProps
import ui.button.ButtonState

@Composable
fun UpcomingEventsContent(uiState: MutableState<DorreNixViewModel.UiState>, onError: (Exception) -> Unit, onTicketClick: (ID) -> Unit, onTicketSelect: (ID) -> Unit, viewModel: DorreNixViewModel, onRetry: () -> Unit) {
    val error = uiState.value.error
    // Keyed on the error, so onError runs once for each distinct error; storing an equal error
    // again does not rerun it, and a change to null restarts the effect without calling anything.
    LaunchedEffect(error) {
        uiState.value.error?.let { onError(it) }
    }
    // Empty state when there are no tickets and no refresh is running
    if (uiState.value.tickets.isEmpty() && !uiState.value.isRefreshing) {
        Column(
            modifier = Modifier
                .padding(bottom = 64.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The button only calls onRetry; what a retry does is up to the caller.
            StatusView(
                visual = Visual.Image(R.drawable.upcoming_events_content_visual, maxWidth = 128.dp),
                title = stringResource(R.string.upcoming_events_content_title),
                subtitle = stringResource(R.string.upcoming_events_content_description),
                actions = ButtonActions.Primary(
                    ButtonProps(
                        text = stringResource(R.string.upcoming_events_content_text),
                        state = ButtonState.Enabled,
                        onClick = onRetry,
                    )
                ),
            )
        }
    } else {
        // This branch also runs when there are no tickets but a refresh is running: with tickets
        // empty and isRefreshing true, an empty list is drawn, and the status view appears only
        // when the refresh ends with the list still empty.
        val tickets = uiState.value.tickets
        val showUserTestingConsent = uiState.value.showUserTestingConsent
        // Keyed on viewModel, remember gives DorreNixList the same lambda on every recomposition
        // until the view model changes.
        val onUserTestingConsent = remember(viewModel) { { consent: Boolean -> viewModel.sendUserTestingConsentResponse(consent) } }
        DorreNixList(tickets, showUserTestingConsent, onTicketClick, onTicketSelect, onUserTestingConsent)
    }
}
