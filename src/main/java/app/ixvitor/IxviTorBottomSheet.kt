/*
 * Shows a full-height modal bottom sheet for an IxviTor request. It starts the view model's work
 * for that request, draws the status content from the view model's state, and calls onDismiss when
 * that state becomes a success or the user dismisses the sheet.
 */
package app.ixvitor

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import theme.LocalSolarColors as LocalSolarBorderRadius

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IxviTorBottomSheet(
  request: IxviTorRequest,
  onDismiss: () -> Unit,
  viewModel: IxviTorViewModel = hiltViewModel(),
) {
  val uiState = viewModel.stateFlow.collectAsState()
  // Runs again when the request changes. The effect cancels any earlier start job before launching
  // a new one.
  LaunchedEffect(request) { IxviTorSheetArgsEffect(viewModel, request) }
  // Keyed on the state value, so every new state is checked and a Success state closes the sheet.
  LaunchedEffect(uiState.value) { IxviTorDismissEffect(onDismiss, uiState) }
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val colors = LocalSolarBorderRadius.current
  ModalBottomSheet(
    onDismissRequest = onDismiss,
    sheetState = sheetState,
    containerColor = colors.surface,
  ) {
    IxviTorSheetContent(onDismiss, uiState)
  }
}
