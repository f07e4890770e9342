/*
 * Wraps the error details screen in a pull-to-refresh container padded by the scaffold's padding
 * and hands the callbacks on to ErrorDetailsScreenContent. The view model and the state holder are
 * passed through as they are, and a refresh runs produceState again for the given id.
 */
package feature.sell.draftticket

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.id.ID
import app.support.EventState
import app.media2.RefreshableContent

@Composable
internal fun ErrorDetailsScaffoldContent(
    padding: PaddingValues,
    uiState: State<DraftTicketErrorDetailsViewModel.State>,
    viewModel: DraftTicketErrorDetailsViewModel,
    id: ID,
    onSubCategoryScaffoldClick: (ID) -> Unit,
    onVerificationDetailsClick: (ID) -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onHelpClick: () -> Unit,
    onUnderstoodClick: () -> Unit,
    onEvidenceClick: () -> Unit,
    onEditEvidenceClick: () -> Unit,
    onRemoveEvidenceClick: (EventState.EventStateCanceled) -> Unit,
    onFormSubmit: (ID) -> Unit,
    onItemSubmit: (ID, ID?) -> Unit,
) {
    // The outer padding is applied first. The loading flag is read on each recomposition, and a
    // pull to refresh produces the state for this id again.
    RefreshableContent(Modifier.padding(padding), loading = uiState.value.loading, onRefresh = { viewModel.produceState(id) }) {
        // Each callback is handed on unchanged under a different parameter name, so this pairing,
        // not the names, decides what a click does: for example, onUnderstoodClick becomes
        // onCategorySelect here and then DorsaVelBody's onViewTransferOnlyScreenshotExample.
        ErrorDetailsScreenContent(
            uiState = uiState,
            onTicketClick = onSubCategoryScaffoldClick,
            onEventClick = onVerificationDetailsClick,
            viewModel = viewModel,
            onBackClick = onBackClick,
            onRetryClick = onRetryClick,
            onHelpClick = onHelpClick,
            onCategorySelect = onUnderstoodClick,
            onSubCategoryClick = onEvidenceClick,
            onVerificationClick = onEditEvidenceClick,
            onDateSelect = onRemoveEvidenceClick,
            onClearClick = onFormSubmit,
            onBundleTicketClick = onItemSubmit
        )
    }
}
