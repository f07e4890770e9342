/*
 * Composable for choosing an event type: a scaffold with a titled back bar and progress bar above
 * a refreshable list. It forwards the view model's one-shot side effects to the navigation
 * callbacks, keeps an AccessConfig lifecycle observer attached while the view model stays the
 * same, and reads uiState so the loading flag and list follow the view model.
 */
package app.dorsavel.tickettype

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.sell.steps.DorsaVelStep
import app.dialog.ScreenScaffold
import app.media2.RefreshableContent as AdditionalInfoState
import app.sell.progress.DorsaVelProgressBar
import com.dallaza.android.feature.sell.R
import ui.compose.util.CollectSideEffects

@Composable
fun content(
    viewModel: SelectTicketTypeViewModel,
    onBack: () -> Unit,
    onNextStep: (step: DorsaVelStep) -> Unit,
    showEventTypeSellingBlocked: () -> Unit,
) {
    Scaffold(
        Modifier.fillMaxSize(),
        topBar = {
            Column {
                ScreenScaffold.screen(
                    title = stringResource(R.string.sell_select_event_type),
                    onBack = onBack,
                )
                DorsaVelProgressBar()
            }
        }
    ) { padding ->
        CollectSideEffects(viewModel.sideEffectFlow) { sideEffect ->
            when (sideEffect) {
                is SelectTicketTypeViewModel.SideEffect.NextStep -> onNextStep(sideEffect.step)
                // Adding a SideEffect subtype needs a branch here, since a when over a sealed type
                // must be exhaustive.
                SelectTicketTypeViewModel.SideEffect.SellingBlocked -> showEventTypeSellingBlocked()
            }
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on viewModel: a new view model disposes the old observer and adds a new one, while
        // the LifecycleEffect built on other recompositions is ignored.
        DisposableEffect(viewModel, LifecycleEffect(lifecycleOwner, viewModel))

        // collectAsState makes this composable recompose whenever uiState emits.
        val uiState = viewModel.uiState.collectAsState().value

        AdditionalInfoState(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .testTag("SelectEventType"),
            loading = uiState.loading,
            onRefresh = { viewModel.retry() },
            content = {
                EventTypeListContent(
                    uiState = uiState,
                    viewModel = viewModel
                )()
            }
        )
    }
}
