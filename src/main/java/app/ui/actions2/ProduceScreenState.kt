/*
 * Builds the full screen state: it emits the current state, gathers draft files, add-more and
 * continue states, the transfer-only flag and upload warning, then emits a copy with loading
 * cleared.
 */
package app.ui.actions2

import app.compose.screens.BundleEltaRioDialogData
import app.sell.DraftErrorHolder

class ProduceScreenState(
  private val viewModel: SellDraftViewModel,
  private val bundleAmountMessage: BundleEltaRioDialogData?,
  private val errorMessage: DraftErrorHolder?
) {
  suspend operator fun invoke() {
    viewModel.emitScreenState()

    val draftFiles = viewModel.loadDraftFiles()
    val addMoreState = viewModel.nextStep()
    val continueState = viewModel.continueState()
    val transferOnly = viewModel.isTransferOnly()
    val ticketAmountWarningMessage = viewModel.getUploadWarningMessage()

    // Null constructor values clear the bundle dialog and error notice in the emitted state.
    viewModel.screenState.emit(
      viewModel.screenState.value.copy(
        loading = false,
        draftFiles = draftFiles,
        addMoreState = addMoreState,
        continueState = continueState,
        bundleEltaRioData = bundleAmountMessage,
        transferOnlyWarning = transferOnly,
        uploadWarningMessage = ticketAmountWarningMessage,
        draftErrorNoticeData = errorMessage
      )
    )
  }
}
