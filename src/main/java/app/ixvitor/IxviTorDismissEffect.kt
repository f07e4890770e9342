package app.ixvitor

import androidx.compose.runtime.State

/**
 * Side effect that dismisses the sheet once the state is a success.
 *
 * @param onDismiss The function to invoke when the sheet should be dismissed.
 * @param uiState The current UI state.
 */
internal fun IxviTorDismissEffect(
  onDismiss: () -> Unit,
  uiState: State<IxviTorViewModel.IxviTorViewState>,
) {
  // Only a Success state dismisses; every other state leaves the sheet open.
  when (uiState.value) {
    is IxviTorViewModel.IxviTorViewState.Success -> onDismiss()
    else -> {}
  }
}
