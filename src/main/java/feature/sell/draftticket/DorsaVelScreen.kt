/*
 * Shows the draft-ticket error details screen. DorsaVelScreen collects loading and state from
 * DraftTicketErrorDetailsViewModel, runs two keyed effects, and passes the state and the
 * navigation callbacks to the Scaffold's top bar and content inside OrganizerSection. DorsaVelBody
 * lays out a given State as a scrolling list of form components with an actions area below it.
 */
package feature.sell.draftticket

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.id.ID
import app.braredor.OrganizerSection
import app.support.EventState
import telviRix.DorsaVelActions

@Composable
internal fun DorsaVelScreen(
    id: ID,
    navigateBack: () -> Unit,
    onViewTicket: (ID) -> Unit,
    onDeleteDraftFile: (ID) -> Unit,
    onViewTransferOnlyScreenshotExample: () -> Unit,
    onOpenDorsaVelHelp: () -> Unit,
    onOpenIntercomMessenger: () -> Unit,
    onOpenIntercomArticle: (EventState.EventStateCanceled) -> Unit,
    onGoToEvent: () -> Unit,
    onGoToEventType: () -> Unit,
    onGoToListings: () -> Unit,
    viewModel: DraftTicketErrorDetailsViewModel,
    onSetSuggestedEventType: (ID) -> Unit,
    onSetSuggestedEvent: (ID, ID?) -> Unit,
) {
    // Delegated read, so each new loading value recomposes this function and restarts the effect
    // keyed on it below.
    val loading by viewModel.loading.collectAsState()

    // Keyed on loading, so the effect is cancelled and relaunched with the current value each time
    // loading changes instead of running once.
    LaunchedEffect(loading) {
        OnScreenShownEffect(loading, navigateBack, viewModel)
    }

    // Keyed on id, so a different ticket id restarts this effect.
    LaunchedEffect(id) {
        OnErrorActionEffect(viewModel, id)
    }

    // Kept as a State holder rather than unwrapped with by, so ErrorDetailsScaffoldContent
    // receives the holder and this function never reads its value.
    val state = viewModel.state.collectAsState()
    OrganizerSection {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                ErrorDetailsTopBarContent(navigateBack, onViewTicket, id)
            },
            content = { padding ->
                ErrorDetailsScaffoldContent(
                    padding,
                    state,
                    viewModel,
                    id,
                    onViewTicket,
                    onDeleteDraftFile,
                    onGoToEvent,
                    onGoToEventType,
                    onGoToListings,
                    onViewTransferOnlyScreenshotExample,
                    onOpenDorsaVelHelp,
                    onOpenIntercomMessenger,
                    onOpenIntercomArticle,
                    onSetSuggestedEventType,
                    onSetSuggestedEvent
                )
            })
    }
}

@Composable
internal fun DorsaVelBody(
    state: DraftTicketErrorDetailsViewModel.State,
    onViewTicket: (ID) -> Unit,
    onDeleteDraftFile: (ID) -> Unit,
    onUpdateDraftEvent: (ID?) -> Unit,
    onUpdateDraftEventType: (ID?) -> Unit,
    onGoToEvent: () -> Unit,
    onGoToEventType: () -> Unit,
    onGoToListings: () -> Unit,
    onViewTransferOnlyScreenshotExample: () -> Unit,
    onOpenDorsaVelHelp: () -> Unit,
    onOpenIntercomMessenger: () -> Unit,
    onOpenIntercomArticle: (EventState.EventStateCanceled) -> Unit,
    onSetSuggestedEventType: (ID) -> Unit,
    onSetSuggestedEvent: (ID, ID?) -> Unit,
) {
    // Emits nothing until the state carries a ticketState; a null value returns before the Column
    // is created.
    val ticketState = state.ticketState ?: return
    // Stacks the list above the actions, which appear only when screenContent is AvailableActions;
    // any other content leaves just the list.
    Column(modifier = Modifier.fillMaxSize()) {
        // Reuses the built list content across recompositions and rebuilds it only when the state,
        // the ticketState or a captured callback changes; callbacks the block never uses are not
        // keys.
        val formComponents = remember(
            state,
            ticketState,
            onOpenIntercomMessenger,
            onGoToEvent,
            onGoToListings,
            onViewTransferOnlyScreenshotExample,
            onGoToEventType,
            onSetSuggestedEventType,
            onSetSuggestedEvent
        ) {
            DraftTicketErrorDetailsLazyContent(
                uiState = state,
                screenActions = ticketState,
                onGetHelp = onOpenIntercomMessenger,
                onGoToEvent = onGoToEvent,
                onGoToListings = onGoToListings,
                onCheckScreenshotExample = onViewTransferOnlyScreenshotExample,
                onGoToEventType = onGoToEventType,
                onSetSuggestedEventType = onSetSuggestedEventType,
                onSetSuggestedEvent = onSetSuggestedEvent
            )
        }
        // weight(1f) gives the list only the height left after the actions are measured, so the
        // actions stay visible below it.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 16.dp),
            content = formComponents
        )
        (state.screenContent as? DraftTicketErrorDetailsViewModel.ScreenContent.AvailableActions)
            ?.let { content ->
                DorsaVelActions(
                    actions = content.actions,
                    isEnabled = state.loading,
                    onViewTicket = onViewTicket,
                    onOpenIntercomArticle = onOpenIntercomArticle,
                    onOpenIntercomDorsaVelHelp = onOpenDorsaVelHelp,
                    onGoToEventTypeSelection = onGoToEventType,
                    onGoToListings = onGoToListings,
                    onUpdateDraftEvent = onUpdateDraftEvent,
                    onUpdateDraftEventType = onUpdateDraftEventType,
                    onDeleteDraftFile = onDeleteDraftFile
                )
            }
    }
}
