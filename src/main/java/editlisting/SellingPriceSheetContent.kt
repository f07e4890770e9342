/*
 * Lays out the sheet as a Scaffold with the edit-price top bar and a snackbar host, and passes the
 * scaffold's content padding to SellingPriceContent while forwarding every other argument
 * unchanged.
 */
package editlisting

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import resale.SharedResaleBottomSheetFactory

@Composable
internal fun SellingPriceSheetContent(
  viewModel: EditSellingListingPriceViewModel,
  snackbarHostState: SnackbarHostState,
  state: EditSellingListingPriceViewModel.PriceState,
  onUrlClick: (String) -> Unit,
  onOpenIntercomFloorPricing: () -> Unit,
  sheetFactory: SharedResaleBottomSheetFactory,
  showConfirm: MutableState<Boolean>
) {
  // The snackbarHostState must be the instance the caller shows save errors on, or those snackbars
  // never appear.
  Scaffold(
    topBar = { EditSellingPriceTopBar(viewModel = viewModel) },
    snackbarHost = { SnackbarHost(snackbarHostState) }
  ) { paddingValues ->
    SellingPriceContent(
      paddingValues = paddingValues,
      state = state,
      viewModel = viewModel,
      ixviTorBottomSheetFactory = sheetFactory,
      onOpenIntercomFloorPricing = onOpenIntercomFloorPricing,
      onOpenUrl = onUrlClick,
      showConfirm = showConfirm
    )
  }
}
