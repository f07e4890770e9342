package feature.sell.draftticket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dallaza.android.core.model.id.ID
import app.support.EventState

@Composable
internal fun ErrorDetailsScreenContent(
    uiState: State<DraftTicketErrorDetailsViewModel.State>,
    onTicketClick: (ID) -> Unit,
    onEventClick: (ID) -> Unit,
    viewModel: DraftTicketErrorDetailsViewModel,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onHelpClick: () -> Unit,
    onCategorySelect: () -> Unit,
    onSubCategoryClick: () -> Unit,
    onVerificationClick: () -> Unit,
    onDateSelect: (EventState.EventStateCanceled) -> Unit,
    onClearClick: (ID) -> Unit,
    onBundleTicketClick: (ID, ID?) -> Unit,
) {
    // Reading State.value here makes this composable recompose whenever the view model state
    // changes.
    val sellDraftTicketStateAction = uiState.value
    // These go to view-model functions, so clicks are handled by the view model and not by the
    // caller. The action buttons pass no id (null), and then there is nothing to set.
    val onSubmitClick: (ID?) -> Unit = { eventId -> eventId?.let { viewModel.updateDraftEvent(eventId = it, ticketId = null) } }
    val onAdapterClick: (ID?) -> Unit = { eventTypeId -> eventTypeId?.let { viewModel.updateDraftEventType(it) } }

    // Callbacks are passed under the same names DorsaVelBody uses. Only the two handlers above
    // come from the view model.
    DorsaVelBody(
        state = sellDraftTicketStateAction,
        onViewTicket = onTicketClick,
        onDeleteDraftFile = onEventClick,
        onUpdateDraftEvent = onSubmitClick,
        onUpdateDraftEventType = onAdapterClick,
        onGoToEvent = onBackClick,
        onGoToEventType = onRetryClick,
        onGoToListings = onHelpClick,
        onViewTransferOnlyScreenshotExample = onCategorySelect,
        onOpenDorsaVelHelp = onSubCategoryClick,
        onOpenIntercomMessenger = onVerificationClick,
        onOpenIntercomArticle = onDateSelect,
        onSetSuggestedEventType = onClearClick,
        onSetSuggestedEvent = onBundleTicketClick
    )
}
