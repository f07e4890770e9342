/*
 * Shows an auto-buy button for an event and optional ticket, and opens a link sheet once a press
 * gets past the view model's log-in guard. Loading is keyed on eventId and ticketId. The view
 * model's state decides whether the button appears, and its press flow sets a remembered flag that
 * shows LinkSheet.
 */
package app.autobuy.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.autobuy.LinkSheet
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import ui.button.Button
import ui.button.ButtonProps
import ui.button.ButtonSize
import ui.button.ButtonVariant

@Composable
fun AutoBuyButton(
    modifier: Modifier,
    eventId: ID,
    ticketId: ID?,
    onLinkClicked: (url: String) -> Unit,
    onNavigateToCart: () -> Unit,
    orwell: TrackingSinks,
    viewModel: AutoBuyButtonViewModel = hiltViewModel(),
) {
    // Keyed on both ids, so a change to either restarts the effect and calls load again, which
    // replaces the earlier collection.
    LaunchedEffect(eventId, ticketId) { viewModel.load(eventId, ticketId) }
    val showLinkSheet = remember { mutableStateOf(false) }
    if (showLinkSheet.value) {
        // The sheet is drawn before the early return, so an open sheet stays on screen even if the
        // state stops allowing creation.
        LinkSheet(
            eventId = eventId,
            secondaryId = ticketId,
            onLinkClicked = onLinkClicked,
            onComplete = {
                showLinkSheet.value = false
                if (it == app.autobuy.ResultAction.OpenCart) onNavigateToCart()
            },
            orwell,
        )
    }
    val state by viewModel.state.collectAsState()
    // The button is only shown while an auto-buy can still be created
    if (state !is AutoBuyButtonViewModel.AutoBuyState.AutoBuyCanBeCreated) return
    // The view model emits once the log-in guard lets the press through
    LaunchedEffect(Unit) {
        // The effect sits after the early return, so it only collects while creation is allowed; a
        // press emitted while it is not collecting is lost.
        viewModel.autoBuyPressedFlow.collect { showLinkSheet.value = true }
    }
    val buttonPressedHandler = viewModel::onAutoBuyButtonPressed
    Button(
        modifier = modifier,
        colors = ButtonSize.Big,
        props = ButtonProps(
        weight = ButtonVariant.Primary,
        text = stringResource(R.string.auto_buy_button_kt_text),
        leadingIconPainter = painterResource(R.drawable.state_placeholders_icon),
        onClick = buttonPressedHandler,
        ),
    )
}
