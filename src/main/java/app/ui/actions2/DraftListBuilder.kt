/*
 * Fills a lazy list from the screen state in a fixed order. Optional warning banners come first.
 * Then each draft file gets a header item followed by one item per ticket. Fixed trailing items
 * follow, and an import-state item is added unless importing is off. Callback objects are built
 * once per invoke and shared by every ticket item.
 */
package app.ui.actions2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dallaza.android.core.model.id.ID
import app.sell.callbacks.ListingManagementLambda
import app.sell.callbacks.ShareListingLambda
import app.sell.callbacks.DisposableEffectLambda
import sell.ImportMode
import app.compose.screens.DeleteDraftFileDialogData
import app.events.SelectTicketLambda
import app.picker.SelectedIdLambda

class DraftListBuilder(
  private val state: State<SellDraftViewModel.ScreenState>,
  private val draftsState: MutableState<DeleteDraftFileDialogData?>,
  private val selectedIdState: MutableState<ID?>,
  private val onItemClick: (ID) -> Unit,
  private val onDelete: (ID) -> Unit,
  private val onPublish: () -> Unit,
  private val onSelect: (ID) -> Unit,
  private val onRetry: (ImportMode) -> Unit,
  private val viewModel: SellDraftViewModel,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyScope: LazyListScope) {
    val showWarningItem = state.value.transferOnlyWarning
    if (showWarningItem) {
      lazyScope.item(content = DraftTicketItems.warningItem)
    }

    state.value.uploadWarningMessage?.let { warning ->
      lazyScope.item { WarningItem(warning) }
    }

    // Reading the state once gives every file and ticket item added in this pass the same
    // snapshot.
    val screenState = state.value
    val shareCallback = ShareListingLambda(draftsState)
    val manageCallback = ListingManagementLambda(viewModel)
    val disposableEffect = DisposableEffectLambda(viewModel)
    val selectCallback = SelectTicketLambda(onSelect)
    val selectedIdCallback = SelectedIdLambda(selectedIdState)
    val idActionCallback = DraftIdAction(viewModel)
    // Each file's action item goes directly before its tickets, keeping them grouped. With no
    // draft files, the list goes straight from the warnings to the trailing items.
    for (draftFile in screenState.draftFiles) {
      lazyScope.item {
        ProblemActionItem(draftFile, screenState, shareCallback)(this)
      }

      for (ticket in draftFile.draftTickets) {
        lazyScope.item {
          ProblemListItem(
            ticket,
            manageCallback,
            disposableEffect,
            onDelete,
            onDelete,
            selectCallback,
            onItemClick,
            selectedIdCallback,
            idActionCallback,
          )(this)
        }
      }
    }

    lazyScope.item(content = DraftTicketItems.placeholderItem)

    lazyScope.item(content = DraftTicketItems.defaultItem)

    lazyScope.item {
      ContactSupportItem(onPublish)(this)
    }

    // Any add-more mode except NoImport adds this item, which reads state.value again when it
    // composes.
    if (state.value.addMoreState != ImportMode.NoImport) {
      lazyScope.item {
        ProblemStateItem(state.value, onRetry)(this)
      }
    }
  }
}
