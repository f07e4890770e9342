package app.ixvitor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import design.withSemantics

/**
 * Bottom sheet content that shows the status content.
 *
 * @param onDismiss The function to invoke when the sheet should be dismissed.
 * @param uiState The current UI state.
 */
@Composable
public fun IxviTorSheetContent(
  onDismiss: () -> Unit,
  uiState: State<IxviTorViewModel.IxviTorViewState>,
) {
  // Passes the value read now; each state change recomposes this call with the new value.
  StatusContent(uiState.value, onDismiss, Modifier.withSemantics())
}
