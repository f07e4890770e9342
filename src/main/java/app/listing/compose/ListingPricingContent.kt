/*
 * Collects seller and buyer pricing, both selection counts, login guard and loading state into one
 * StepCounterState. It then renders a right-aligned price breakdown with a buy button state and
 * remembered handlers. uiState must be the Data variant, or the cast throws.
 */
package app.listing.compose

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.dallaza.android.core.model.id.ID

@Composable
fun ListingPricingContent(
    uiState: ListingViewModel.ListingUiState,
    selectedIds: Set<ID>,
    viewModel: ListingViewModel,
    isAwaitingConfirm: MutableState<Boolean>,
    isEnabledState: MutableState<Boolean>
) {
    val element = HorizontalAlignElement(Alignment.End)
    val data = uiState as ListingViewModel.ListingUiState.Data
    val listing = data.response.listing
    val pricing = listing.sellerPricing
    val buyerPricing = listing.buyerPricing
    val size = selectedIds.size
    val size1 = data.selectedTicketIDs.size
    // The multi-selection flag is true only when the login guard is inactive and more than one ID
    // is selected. For example, two IDs with an inactive guard give true.
    val z = if (!viewModel.logInGuard.isActive()) {
        selectedIds.size > 1
    } else {
        false
    }
    // The loading state value is cast to Boolean, so any other value type throws here.
    val booleanValue = viewModel.loading.state().value as Boolean
    val b2 = viewModel.logInGuard.isActive()
    val u = listing.isDirect
    val counter = StepCounterState(pricing, buyerPricing, size1, size, z, booleanValue, b2, u)
    val d1 = data.translatedDescription
    val buttonState = if (data.buyButtonEnabled) ButtonState.Enabled else ButtonState.Disabled
    // This handler is rebuilt whenever uiState or viewModel changes. a3 below has no keys, so it
    // keeps its first isEnabledState.
    val function = remember(uiState, viewModel) {
        PageCountChangeHandler(uiState, isAwaitingConfirm, viewModel)
    }
    val a1 = remember(viewModel) { ArtistSocialsViewModel(viewModel, 0) }
    val a3 = remember { DialogRunner(isEnabledState, 1) }
    PriceBreakdownItem(element, counter, buttonState, function, a1, a3, d1)
}
