package feature.sell.draftticket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dallaza.android.core.model.id.ID
import app.support.EventState

@Composable
fun ErrorDetailsScreenContent(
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
    onBundleTicketClick: (ID, ID) -> Unit,
) {
    // Reading State.value here makes this composable recompose whenever the view model state
    // changes.
    val sellDraftTicketStateAction = uiState.value
    // These are passed as references to view-model functions, so clicks are handled by the view
    // model and not by the caller.
    val onSubmitClick = viewModel::OnActionAdapter
    val onAdapterClick = viewModel::OnAdapterActionAdapter

    // Callbacks are passed under the same names DorsaVelBody uses. Only the two handlers above
    // come from the view model.
    DorsaVelBody(
        sellDraftTicketStateAction = sellDraftTicketStateAction,
        onTicketClick = onTicketClick,
        onEventClick = onEventClick,
        onSubmitClick = onSubmitClick,
        onAdapterClick = onAdapterClick,
        onBackClick = onBackClick,
        onRetryClick = onRetryClick,
        onHelpClick = onHelpClick,
        onCategorySelect = onCategorySelect,
        onSubCategoryClick = onSubCategoryClick,
        onVerificationClick = onVerificationClick,
        onDateSelect = onDateSelect,
        onClearClick = onClearClick,
        onBundleTicketClick = onBundleTicketClick
    )
}
