/*
 * Chooses the screen to show from the view model's sell state flow and recomposes on each new
 * value. The branches that hand off to another flow (auth URL, events list, tickets list) start
 * that work in a Unit-keyed LaunchedEffect and show the navigate-up scaffold meanwhile. Each
 * effect therefore fires once each time its branch enters composition.
 */
package app.beldavo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.city.entity.EntityLoginSheet
import valmevex.viewmodels.BeldaVoViewModel

@Composable
fun MainScreen(
    sellState: BeldaVoViewModel,
    openTicketsList: () -> Unit,
    openEventsList: () -> Unit,
    openUserNeedsAuthToken: (String) -> Unit,
    listener: () -> Unit,
    intent: () -> Unit,
) {
    val sellStateResult by sellState.sellState.collectAsState()

    when (val state = sellStateResult) {
        BeldaVoViewModel.SellState.IdleState -> {
            NavigateUpScaffold(intent)
        }

        is BeldaVoViewModel.SellState.ErrorState -> {
            ErrorScreen(state.error, intent)
        }

        BeldaVoViewModel.SellState.UnavailableState -> {
            // Keyed on sellState, so the same retry lambda is kept until the view model instance
            // changes.
            val onRetry = remember(sellState) { { sellState.tryToLogin() } }
            EntityLoginSheet(onRetry, listener, intent)
        }

        is BeldaVoViewModel.SellState.LoginRequiredState -> {
            // While the state stays LoginRequiredState, a new state with a different authUrl does
            // not relaunch this effect.
            LaunchedEffect(Unit) {
                openUserNeedsAuthToken(state.authUrl)
            }
            NavigateUpScaffold(intent)
        }

        BeldaVoViewModel.SellState.NoTicketsState -> {
            NoTicketsScreen(intent)
        }

        is BeldaVoViewModel.SellState.MultipleEventsState -> {
            OpenEventsEffect(openEventsList)
            NavigateUpScaffold(intent)
        }

        is BeldaVoViewModel.SellState.SingleEventState -> {
            OpenTicketsEffect(openTicketsList)
            NavigateUpScaffold(intent)
        }
    }
}
