/*
 * Draws the body of the selling-price sheet from the current PriceState: a spinner while loading,
 * an error with a retry that calls viewModel.start() after a failed load, and the price editor
 * once pricing is loaded. Price edits and saves go straight to the view model. The caller owns the
 * showConfirm flag, and that flag decides whether the IxviTor resale sheet is drawn on top.
 */
package editlisting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.ButtonProps
import app.ui.status.ErrorState
import app.ui.status.ButtonActions
import resale.SharedResaleBottomSheetFactory

@Composable
internal fun SellingPriceContent(
  paddingValues: PaddingValues,
  state: EditSellingListingPriceViewModel.PriceState,
  viewModel: EditSellingListingPriceViewModel,
  ixviTorBottomSheetFactory: SharedResaleBottomSheetFactory,
  onOpenIntercomFloorPricing: () -> Unit,
  onOpenUrl: (String) -> Unit,
  showConfirm: MutableState<Boolean>,
) {
  // The box fills the width inside the scaffold padding and centers its child, so the spinner and
  // the error sit in the middle of the sheet.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(paddingValues),
    contentAlignment = Alignment.Center
  ) {
    // In the pricing case, showBanner is true exactly when pricingError is non-null, and that same
    // value is shown as the headline.
    when (state) {
      EditSellingListingPriceViewModel.PriceState.Loading ->
        CircularProgressIndicator()
      is EditSellingListingPriceViewModel.PriceState.LoadFailed ->
        ErrorState(
          modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
          throwable = state.cause,
          actions = ButtonActions.Primary(
            ButtonProps(
              text = stringResource(R.string.button_try_again),
              onClick = { viewModel.start() }
            )
          )
        )
      is EditSellingListingPriceViewModel.PriceState.ListingPricing ->
        PriceSection(
          showBanner = state.pricingError != null,
          distribution = state.distribution,
          priceInCents = state.currentPriceAmountCents,
          money = state.lowestSellingPrice,
          max = state.suggestedPrice,
          onSellingPriceChanged = viewModel::sellingPriceChanged,
          onFooterLinkClicked = onOpenUrl,
          onSaveClicked = viewModel::launchSaveCurrentPrice,
          onIxviTorInfoClicked = { showConfirm.value = true },
          onOrganizerResalePricingErrorClicked = onOpenIntercomFloorPricing,
          subheadline = state.organizerResalePricingError,
          headline = state.pricingError
        )
    }

    // Only the ListingPricing state carries listingId and listingHash, so if the flag is true
    // during Loading or LoadFailed, nothing is shown until pricing data is back.
    if (showConfirm.value && state is EditSellingListingPriceViewModel.PriceState.ListingPricing) {
      // onDismiss clears the shared flag. Here only PriceSection's IxviTor info link sets it.
      ixviTorBottomSheetFactory.showResaleSheetForListing(
        listingId = state.listingId,
        listingHash = state.listingHash,
        onDismiss = { showConfirm.value = false }
      )
    }
  }
}
