/*
 * Lays out the draft screen as a column. A scrolling list built by DraftListBuilder comes first,
 * with an optional error notice and the continue button below it. Everything below the list is
 * chosen from state.value, so a state change recomposes the notice and swaps the button's enabled
 * form. The dialog data and selected id are hoisted MutableStates handed to the builder.
 */
package app.ui.actions2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sell.EntranceSaleState as ContinueButtonState
import sell.ImportMode
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.id.ID
import app.compose.screens.DeleteDraftFileDialogData
import ui.button.BigButtonWithOptions
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant
import app.sell.DraftErrorContent

@Composable
fun DraftListContent(
  state: State<SellDraftViewModel.ScreenState>,
  onDraftClick: (ID) -> Unit,
  viewModel: SellDraftViewModel,
  onDelete: (ID) -> Unit,
  onPublish: (ID) -> Unit,
  onFieldChange: () -> Unit,
  onRetry: (ImportMode) -> Unit,
  uiState: MutableState<DeleteDraftFileDialogData?>,
  selectedId: MutableState<ID?>,
) {
  Column(
    modifier = Modifier,
  ) {
    // The weight makes the list take only the height left after the notice and button, keeping
    // those at the bottom.
    LazyColumn(
      modifier = Modifier.weight(1f),
      content = DraftListBuilder(
        state = state,
        draftsState = uiState,
        selectedIdState = selectedId,
        onItemClick = onDraftClick,
        onDelete = onPublish,
        onPublish = onFieldChange,
        onSelect = onDelete,
        onRetry = onRetry,
        viewModel = viewModel
      )
    )

    Column(modifier = Modifier) {
      // Shown only while draftErrorNoticeData is non-null; its add-files action goes to onRetry (add
      // more) with the current add-more state.
      state.value.draftErrorNoticeData?.let { errorNotice ->
        DraftErrorContent(
          modifier = Modifier.padding(16.dp),
          error = errorNotice.error,
          onAddFile = {
            onRetry(state.value.addMoreState)
          }
        )
      }

      // Both states share the same label; only the enabled button asks to continue
      // (ContinueRequested on the main dispatcher), the disabled one gets a NoOpAction.
      when (state.value.continueState) {
        ContinueButtonState.Disabled -> {
          BigButtonWithOptions(
            modifier = Modifier.padding(16.dp),
            semantic = ButtonSemantic.Default,
            state = ButtonState.Disabled,
            variant = ButtonVariant.Primary,
            text = stringResource(R.string.button_continue),
            onClick = { NoOpAction().invoke() },
          )
        }

        // The launch uses viewModelScope, so the request is tied to the view model's lifetime
        // rather than this composition and is cancelled only when the view model is cleared.
        ContinueButtonState.Enabled -> {
          BigButtonWithOptions(
            modifier = Modifier.padding(16.dp),
            semantic = ButtonSemantic.Default,
            state = ButtonState.Enabled,
            variant = ButtonVariant.Primary,
            text = stringResource(R.string.button_continue),
            onClick = {
              viewModel.viewModelScope.launch(viewModel.dispatchers.main) { ContinueRequested(viewModel)() }
            },
          )
        }
      }
    }
  }
}
