package app.ui.actions2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.id.ID
import app.media2.RefreshableContent
import app.sell.callbacks.OverviewDismissAction
import app.compose.screens.DeleteDraftFileDialogData

/**
 * Applies the scaffold's inner padding and wraps the list in refreshable content.
 * state.value.loading is passed as loading, and a refresh calls OverviewDismissAction on the view
 * model.
 */
@Composable
fun DraftListScaffold(
  innerPadding: PaddingValues,
  state: MutableState<SellDraftViewModel.ScreenState>,
  viewModel: SellDraftViewModel,
  onDraftClick: (ID) -> Unit,
  onDelete: (ID) -> Unit,
  onPublish: (ID) -> Unit,
  onFieldChange: (DraftErrorViewModel.Action) -> Unit,
  onRetry: () -> Unit,
  uiState: MutableState<DeleteDraftFileDialogData>,
  selectedId: MutableState<ID>,
) {
  RefreshableContent(
    modifier = Modifier.padding(innerPadding),
    loading = state.value.loading,
    onRefresh = OverviewDismissAction(viewModel),
    content = {
      DraftListContent(
        state = state,
        onDraftClick = onDraftClick,
        viewModel = viewModel,
        onDelete = onDelete,
        onPublish = onPublish,
        onFieldChange = onFieldChange,
        onRetry = onRetry,
        uiState = uiState,
        selectedId = selectedId,
      )
    },
  )
}
