/*
 * Entry point for the selling-price sheet. It takes the view model from Hilt unless one is passed,
 * starts loading once, and turns the view model's one-off events into caller callbacks or a
 * snackbar. The collected state, the snackbar host and the remembered confirm flag go to
 * SellingPriceSheetContent inside the app theme.
 */
package editlisting

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import resale.SharedResaleBottomSheetFactory
import theme.SolarTheme as AppTheme

@Composable
fun ShowSellingPriceSheet(
  ixviTorBottomSheetFactory: SharedResaleBottomSheetFactory,
  onDismiss: () -> Unit,
  onSaved: () -> Unit,
  onOpenIntercomFloorPricing: () -> Unit,
  onOpenUrl: (String) -> Unit,
  viewModel: EditSellingListingPriceViewModel = hiltViewModel()
) {
  // Keyed on Unit, so start() runs once when the sheet enters composition, not on each
  // recomposition.
  LaunchedEffect(Unit) { viewModel.start() }
  val snackbarHostState = remember { SnackbarHostState() }
  // Read here because stringResource is composable and cannot be called inside the collecting
  // coroutine.
  val errorMessage = stringResource(R.string.generic_error_title)
  // Reacts to one-off results of saving the price.
  LaunchedEffect(Unit) {
    viewModel.events.collect { event ->
      when (event) {
        EditSellingListingPriceViewModel.PriceEvent.PriceSaved -> onSaved()
        EditSellingListingPriceViewModel.PriceEvent.DismissRequested -> onDismiss()
        EditSellingListingPriceViewModel.PriceEvent.SaveFailed -> snackbarHostState.showSnackbar(errorMessage)
      }
    }
  }
  val state by viewModel.state.collectAsState()
  // Remembered here so the resale sheet's open state lives as long as this composable.
  val showConfirm = remember { mutableStateOf(false) }

  AppTheme {
    SellingPriceSheetContent(
      viewModel = viewModel,
      snackbarHostState = snackbarHostState,
      state = state,
      onUrlClick = onOpenUrl,
      onOpenIntercomFloorPricing = onOpenIntercomFloorPricing,
      sheetFactory = ixviTorBottomSheetFactory,
      showConfirm = showConfirm
    )
  }
}
