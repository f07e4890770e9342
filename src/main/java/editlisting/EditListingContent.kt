/*
 * Builds the rows of the listing edit screen when invoked on a LazyListScope. It reads the listing
 * and loaded state given at construction and emits keyed items in a fixed order: a KYC warning
 * when needed, then the event, ticket, optional payout, details, optional additional information,
 * selling price and optional transfer sections. Click callbacks are only passed on to the row
 * composables, and nothing here changes state.
 */
package editlisting

import app.dateformat.DateFormatter
import app.dateformat.LowercaseDateFormatter
import app.dateformat.RelativeDateFormatter
import editlisting.WarningItem
import editlisting.WarningItemWithPadding
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.payouts.Payout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed

/**
 * Implementing the function type lets an instance be passed wherever a LazyListScope block is
 * expected. eventTypeLabels reaches the event type row as its price formatter.
 */
internal class EditListingContent(
    private val eventTypeLabels: RelativeDateFormatter,
    private val event: Listing,
    private val state: LoadedState,
    private val onPayoutClick: (Payout) -> Unit,
    private val onTicketClick: (ListingTicket) -> Unit,
    private val onTicketEdit: () -> Unit,
    private val onEditInfo: () -> Unit,
    private val onTransferClick: (String) -> Unit,
    private val payoutFormatter: DateFormatter,
    private val dateRangeFormatter: LowercaseDateFormatter,
    private val onSellingPriceClick: () -> Unit,
    private val onIdentityVerification: () -> Unit,
    private val onKycProcessing: () -> Unit,
) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope) {
        with(scope) {
            // kycStatus is nullable, so both null and false show a warning row; only true skips
            // it.
            if (state.listing.kycStatus != true) {
                // A required verification picks the padded warning with the verification action;
                // otherwise the processing warning is shown.
                if (state.listing.isIdentityVerificationRequired()) {
                    item(key = "WARNING_IDENTITY_VERIFICATION") {
                        WarningItemWithPadding(onAction = onIdentityVerification)
                    }
                } else {
                    item(key = "WARNING_PROCESSING_KYC") {
                        WarningItem(onAction = onKycProcessing)
                    }
                }
            }

            item(key = "EVENT_HEADER") {
                ListingComposables.PayoutInfoItem()
            }

            item(key = "EVENT_COMPONENT") {
                EventDateItem(listing = event)
            }

            item(key = "EVENT_TYPE_COMPONENT") {
                ListingDateItem(listing = event, priceFormatter = eventTypeLabels)
            }

            item(key = "TICKETS_HEADER") {
                TicketCardItem()
            }

            // Each ticket gets one row, keyed by position through TicketKeyFunction, so keys stay
            // distinct. Each row is handed the whole ticket list.
            itemsIndexed(
                items = event.tickets,
                key = TicketKeyFunction,
            ) { index, ticket ->
                TicketItems(
                    tickets = event.tickets,
                    listing = event,
                    onRemoveClicked = onTicketEdit,
                    onTicketClicked = onTicketClick,
                )
            }

            // The header and payout rows appear only when at least one payout exists. Compose
            // needs payout ids to be unique within the list, because they serve as keys.
            if (event.payouts.isNotEmpty()) {
                item(key = "PAYOUTS_HEADER") {
                    ListingActionItem()
                }

                items(items = event.payouts, key = { payout -> payout.id }) { payout ->
                    PayoutListItems(
                        payouts = event.payouts,
                        dateFormatter = payoutFormatter,
                        onPayoutClicked = onPayoutClick,
                    )
                }
            }

            item(key = "LISTING_DETAILS_HEADER") {
                DeleteWarningItem()
            }

            // Any one of these shows the row: availability Available, a non-empty description, or
            // a set date range. A hidden listing with no description and no range gets no row.
            if (event.availability == Listing.Availability.Available ||
                !event.description.isNullOrEmpty() || event.dateRange != null
            ) {
                item(key = "ADDITIONAL_INFORMATION") {
                    ListingStatusItem(
                        listing = event,
                        resources = state,
                        onEdit = onEditInfo,
                        dateRangeFormatter = dateRangeFormatter,
                    )
                }
            }

            item(key = "SELLING_PRICE") {
                PriceBreakdownItem(
                    listing = event,
                    editState = state,
                    onEdit = onSellingPriceClick,
                )
            }

            // Without transfer information there is no transfer row at all.
            event.transferInformation?.let { transferInfo ->
                // Hidden listings whose transfer link was not received get no transfer option
                if (!(transferInfo.transferUrlWasReceived == false && event.availability == Listing.Availability.Hidden)) {
                    // Captured once, so the row and its transfer-again callback use the same
                    // address.
                    val transferEmail = transferInfo.emailAddress
                    item(key = "TRANSFER_AGAIN") {
                        EmailSection(transferEmail = transferEmail, onTransferAgain = { onTransferClick(transferEmail) })
                    }
                }
            }
        }
    }
}
