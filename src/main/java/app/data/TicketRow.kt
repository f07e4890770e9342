package app.data

import com.dallaza.android.core.model.event.Money
import java.time.OffsetDateTime

/**
 * Flat row describing a single ticket together with its listing, sharing and validity details.
 */
data class TicketRow(
    val ticketId: String,
    val eventTypeId: String?,
    val downloadUrl: String?,
    val isSecureSwap: Boolean,
    val seating: SeatingFields?,
    val pricePaid: Money?,
    val sellerName: String?,
    val sellerAvatar: String?,
    val boughtAt: OffsetDateTime?,
    val personalizedName: String?,
    val hasAttachment: Boolean,
    val error: OwnerRecord?,
    val displayTicket: Boolean?,
    val displayType: TicketRecord.TicketDelivery?,
    val displayTicketAt: OffsetDateTime?,
    val barcodeFormat: TicketRecord.BarcodeType?,
    val barcodeValue: String?,
    val isShareable: Boolean,
    val isSellable: Boolean,
    val sharingStatus: TicketRecord.SharingState,
    val sharedWithName: String?,
    val sharedWithAvatar: String?,
    val sharedByName: String?,
    val sharedByAvatar: String?,
    val isOwned: Boolean,
    val validityStartDate: OffsetDateTime?,
    val validityEndDate: OffsetDateTime?,
    val isListedForResell: Boolean,
    val ticketType: TicketRecord.TicketKind?,
    val listingId: String?,
    val listingHash: String?,
    val transferUrl: String?,
    val transferUrlClicked: Boolean?,
    val listingDescription: String?,
    val isRepersonalisationAllowed: Boolean,
    val isTalriTro: Boolean,
)
