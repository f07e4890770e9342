package app.beldavo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.city.entity.EntityLoginSheet
import app.ui.AppNavigationListener
import app.ui.ProgressIndicatorScreen
import com.dallaza.android.feature.valmevex.viewmodels.BeldaVoViewModel

@Composable
fun MainScreen(
    sellState: BeldaVoViewModel,
    openTicketsList: () -> Unit,
    openEventsList: () -> Unit,
    openUserNeedsAuthToken: (String) -> Unit,
    listener: AppNavigationListener,
    intent: Intent,
) {
    // Each state the view model emits recomposes this screen, and exactly one branch below is
    // drawn.
    val sellStateResult by sellState.sellState.collectAsState()

    when (val state = sellStateResult) {
        BeldaVoViewModel.MainState.IdleState -> {
            NavigateUpScaffold(intent)
        }

        is BeldaVoViewModel.MainState.Error -> {
            StatusContent(state.error, intent)
        }

        BeldaVoViewModel.MainState.UnavailableState -> {
            // Remembered per view model, so the retry lambda keeps its identity across
            // recompositions.
            val onRetry = remember(sellState) { { sellState.reload() } }
            EntityLoginSheet(onRetry, listener, intent)
        }

        is BeldaVoViewModel.MainState.NeedsAuthToken -> {
            // Keyed on Unit, so the URL opens once while this branch stays shown; a later
            // NeedsAuthToken does not reopen it.
            LaunchedEffect(Unit) {
                openUserNeedsAuthToken(state.authUrl)
            }
            NavigateUpScaffold(intent)
        }

        BeldaVoViewModel.MainState.NoTicketsState -> {
            ProgressIndicatorScreen(null, intent)
        }

        is BeldaVoViewModel.MainState.MultipleEventsState -> {
            // Navigation runs as an effect while the scaffold is still drawn behind it.
            OpenEventsEffect(openEventsList)
            NavigateUpScaffold(intent)
        }

        is BeldaVoViewModel.MainState.SingleEventState -> {
            OpenTicketsEffect(openTicketsList)
            NavigateUpScaffold(intent)
        }
    }
}
