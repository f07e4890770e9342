/*
 * Emits an OpenPayout event for the tapped payout on the view model's event stream.
 */
package editlisting

import editlisting.ListingOverviewViewModel.UiEvent.OpenPayout as PayoutSelectedEvent
import com.dallaza.android.core.model.payouts.Payout

suspend fun ListingOverviewViewModel.PayoutTappedEffect(payout: Payout) {
    events.emit(PayoutSelectedEvent(payout))
}
