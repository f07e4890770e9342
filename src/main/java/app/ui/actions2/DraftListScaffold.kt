package app.ui.actions2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import sell.ImportMode
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.id.ID
import app.media2.RefreshableContent
import app.compose.screens.DeleteDraftFileDialogData

/**
 * Applies the scaffold's inner padding and wraps the list in refreshable content.
 * state.value.loading is passed as loading, and a refresh shows the view model's list again
 * (showAlerts with no alerts).
 */
@Composable
fun DraftListScaffold(
  innerPadding: PaddingValues,
  state: State<SellDraftViewModel.ScreenState>,
  viewModel: SellDraftViewModel,
  onDraftClick: (ID) -> Unit,
  onDelete: (ID) -> Unit,
  onPublish: (ID) -> Unit,
  onFieldChange: () -> Unit,
  onRetry: (ImportMode) -> Unit,
  uiState: MutableState<DeleteDraftFileDialogData?>,
  selectedId: MutableState<ID?>,
) {
  RefreshableContent(
    modifier = Modifier.padding(innerPadding),
    loading = state.value.loading,
    onRefresh = { viewModel.showAlerts() },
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
