/*
 * Implements one (Any?) -> Unit callback whose behaviour depends on the integer kind. For kind 0,
 * target is a TicketUploadExistingDraftFragment and the argument is a URI string: it records a
 * sell-started event with ShareSheet as the source, using the draft's event details, then
 * navigates to the upload-file destination. For any other kind, target is a SellingPriceViewModel
 * and the argument is a price and amount-type pair. The casts are unchecked, so a mismatched
 * target or argument throws ClassCastException when invoked.
 */
package sell.flow.draftupload

import androidx.navigation.fragment.findNavController
import app.support.navigateSafely
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel
import com.dallaza.android.feature.sell.flow.upload_existing_draft.TicketUploadExistingDraftFragment
import com.dallaza.android.tracking.source.ListingCreation
import sell.pricing.AmountType

// Shared callback; [kind] selects how the captured [target] handles the value.
class DraftUploadLambda(val target: Any?, val kind: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val fragment = target as TicketUploadExistingDraftFragment
        val uri = p1 as String
        // If there is no draft, every tracking field is null, but the event is still tracked and
        // navigation still happens.
        val event = fragment.getDraft()?.event
        val eventType = fragment.getDraft()?.eventType
        fragment.orwell.listingCreationEvents.trackSellStarted(
          source = ListingCreation.SellStartedSource.ShareSheet,
          eventId = event?.id,
          eventTypeId = eventType?.id,
          eventCountryCode = event?.countryName,
          eventTitle = event?.title,
          eventTypeTitle = eventType?.title,
          eventCategory = event?.category?.name
        )
        fragment.findNavController().navigateSafely(UploadFileDirections(uri))
      }
      else -> {
        val viewModel = target as SellingPriceViewModel
        // Only the Pair itself is checked by the cast, because the element types are erased.
        @Suppress("UNCHECKED_CAST")
        val (price, type) = p1 as Pair<Money, AmountType>
        viewModel.onPriceSelected(price, type)
      }
    }
  }
}
