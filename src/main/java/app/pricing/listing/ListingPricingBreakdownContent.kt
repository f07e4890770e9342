/*
 * Renders the pricing breakdown screen for one listing from the view model's UiState, showing
 * exactly one view in a full-size, centred container. A loading state shows a spinner. An error
 * state offers a retry that reloads through the view model. A breakdown state draws the prices.
 * Currency picks from breakdown links go to the caller through onCurrencyChanged and do not reload
 * anything here, so the caller decides how the new currency reaches the view model.
 */
package app.pricing.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CircularProgressIndicator as ProgressIndicator
import app.ui.modifier.screenModifier as screenContainer
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.id.ID
import ui.button.ButtonProps

@Composable
internal fun ListingPricingBreakdownContent(
  state: ListingPricingBreakdownViewModel.UiState,
  viewModel: ListingPricingBreakdownViewModel,
  listingId: ID,
  currency: String,
  quantity: Int,
  onCurrencyChanged: (String) -> Unit,
) {
  Box(
    modifier = Modifier.fillMaxSize().screenContainer(),
    contentAlignment = Alignment.Center,
  ) {
    when (state) {
      is ListingPricingBreakdownViewModel.UiState.LoadingState -> {
        ProgressIndicator(
          modifier = Modifier.padding(24.dp),
        )
      }
      is ListingPricingBreakdownViewModel.UiState.Error -> {
        ErrorState(
          actions = ButtonActions.Primary(
            action = ButtonProps(
              text = stringResource(R.string.action_try_again),
              onClick = { viewModel.load(listingId, currency, quantity) },
            ),
          ),
        )
      }
      is ListingPricingBreakdownViewModel.UiState.Breakdown -> {
        PricingBreakdown(
          priceBreakdown = state.breakdown,
          onLinkClicked = { currency -> onCurrencyChanged(currency) },
        )
      }
    }
  }
}
