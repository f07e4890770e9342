/*
 * Suspends while collecting the overview view model's one-off UI events and forwards each event to
 * a callback supplied by the caller. The event's payload goes along with it: a listing, a listing
 * with an optional price update key, a ticket with a nullable transfer flag, an email address, a
 * payout, or an error cause. Events that carry no data trigger callbacks that take no arguments.
 */
package editlisting

import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.payouts.Payout
import editlisting.ListingOverviewViewModel.UiEvent.CopyEmailToClipboard
import editlisting.ListingOverviewViewModel.UiEvent.OpenEditAdditionalInfo
import editlisting.ListingOverviewViewModel.UiEvent.OpenEditPrice
import editlisting.ListingOverviewViewModel.UiEvent.OpenHiddenListingFAQ
import editlisting.ListingOverviewViewModel.UiEvent.OpenPayout
import editlisting.ListingOverviewViewModel.UiEvent.OpenTicketBottomSheet
import editlisting.ListingOverviewViewModel.UiEvent.OpenTransferInstructions
import editlisting.ListingOverviewViewModel.UiEvent.OpenVerifyIdentity
import editlisting.ListingOverviewViewModel.UiEvent.ShowError
import ui.Listing

suspend fun ListingOverviewCollector(
    viewModel: ListingOverviewViewModel,
    onTicketSelected: (Listing) -> Unit,
    onTicketEdited: (Listing, String?) -> Unit,
    onTicketUpdated: (ListingTicket, Boolean?) -> Unit,
    onTitleChanged: (String) -> Unit,
    onPayoutSelected: (Payout) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onError: (Throwable) -> Unit
) {
    // Returns only when the event flow completes or the calling coroutine is cancelled.
    viewModel.eventFlow.collect {
        // Object events are matched by equality. Events that carry data are matched by type with
        // is, which smart-casts it so their fields can be read.
        when (it) {
            is OpenEditAdditionalInfo -> onTicketSelected(it.listing)
            is OpenEditPrice -> onTicketEdited(it.listing, it.listingPriceUpdateKey)
            is OpenTicketBottomSheet -> onTicketUpdated(it.ticket, it.listingHasTicketTransfer)
            is OpenTransferInstructions -> onTitleChanged(it.emailAddress)
            is OpenPayout -> onPayoutSelected(it.payout)
            is CopyEmailToClipboard -> onDescriptionChanged(it.emailAddress)
            // OpenVerifyIdentity and OpenHiddenListingFAQ carry no data, so each is compared as a
            // single instance.
            OpenVerifyIdentity -> onSaveClick()
            OpenHiddenListingFAQ -> onDeleteClick()
            is ShowError -> onError(it.cause)
        }
    }
}
