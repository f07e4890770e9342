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
import app.support.EventState
import telviRix.DorsaVelActions

@Composable
fun DorsaVelScreen(
    id: ID<Ticket>?,
    navigateBack: () -> Unit,
    onViewTicket: (ID<Ticket>) -> Unit,
    onDeleteDraftFile: (ID<Ticket>) -> Unit,
    onViewTransferOnlyScreenshotExample: () -> Unit,
    onOpenDorsaVelHelp: () -> Unit,
    onOpenIntercomMessenger: () -> Unit,
    onOpenIntercomArticle: (EventState.EventStateCanceled) -> Unit,
    onGoToEvent: () -> Unit,
    onGoToEventType: () -> Unit,
    onGoToListings: () -> Unit,
    viewModel: DraftTicketErrorDetailsViewModel,
    onSetSuggestedEventType: (ID<EventType>) -> Unit,
    onSetSuggestedEvent: (ID<EventType>, ID<Event>) -> Unit,
) {
    val loading by viewModel.loadingStateFlow.collectAsState()

    // Keyed on loading, so each change of the loading value cancels the running effect and starts
    // a new one.
    LaunchedEffect(loading) {
        OnScreenShownEffect(loading, navigateBack, viewModel)
    }

    // Keyed on id, so a different ticket id restarts this effect. id may be null here.
    LaunchedEffect(id) {
        OnErrorActionEffect(viewModel, id)
    }

    // This stays a State object rather than a delegated value, so its value is read where it is
    // passed on, not in this scope.
    val state = viewModel.screenStateFlow.collectAsState()
    OrganizerSection {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                ButtonProps(navigateBack, onViewTicket, id)
            },
            content = {
                ReflectionUtils(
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

/**
 * Lays out the scrolling form and, below it, the action bar, for the current ticket.
 */
@Composable
fun DorsaVelBody(
    state: DraftTicketErrorDetailsViewModel.State,
    onViewTicket: (ID<Ticket>) -> Unit,
    onDeleteDraftFile: (ID<Ticket>) -> Unit,
    onUpdateDraftEvent: (ID<Ticket>) -> Unit,
    onUpdateDraftEventType: (ID<Ticket>) -> Unit,
    onGoToEvent: () -> Unit,
    onGoToEventType: () -> Unit,
    onGoToListings: () -> Unit,
    onViewTransferOnlyScreenshotExample: () -> Unit,
    onOpenDorsaVelHelp: () -> Unit,
    onOpenIntercomMessenger: () -> Unit,
    onOpenIntercomArticle: (EventState.EventStateCanceled) -> Unit,
    onSetSuggestedEventType: (ID<EventType>) -> Unit,
    onSetSuggestedEvent: (ID<EventType>, ID<Event>) -> Unit,
) {
    // While state holds no ticketState, nothing at all is drawn, including the actions.
    val ticketState = state.ticketState ?: return
    Column(modifier = Modifier.fillMaxSize()) {
        // The list content is rebuilt only when state, ticketState or one of these callbacks
        // changes. Callers that pass fresh lambda instances on every recomposition force a rebuild
        // each time.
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
                state = state,
                ticketState = ticketState,
                onOpenIntercomMessenger = onOpenIntercomMessenger,
                onGoToEvent = onGoToEvent,
                onGoToListings = onGoToListings,
                onViewTransferOnlyScreenshotExample = onViewTransferOnlyScreenshotExample,
                onGoToEventType = onGoToEventType,
                onSetSuggestedEventType = onSetSuggestedEventType,
                onSetSuggestedEvent = onSetSuggestedEvent
            )
        }
        // weight(1f) gives the list only the height left over, which keeps the actions visible
        // beneath it. The actions appear only when screenContent is AvailableActions.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 16.dp),
            content = formComponents
        )
        (state.screenContent as? DraftTicketErrorDetailsViewModel.ScreenContent.AvailableActions)
            ?.let { content ->
                DorsaVelActions(
                    actions = content.actions,
                    loading = state.loading,
                    onViewTicket = onViewTicket,
                    onOpenIntercomArticle = onOpenIntercomArticle,
                    onOpenDorsaVelHelp = onOpenDorsaVelHelp,
                    onGoToEventType = onGoToEventType,
                    onGoToListings = onGoToListings,
                    onUpdateDraftEvent = onUpdateDraftEvent,
                    onUpdateDraftEventType = onUpdateDraftEventType,
                    onDeleteDraftFile = onDeleteDraftFile
                )
            }
    }
}
