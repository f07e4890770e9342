/*
 * Holds a stored ticket and the enums its columns are written with. TicketLocalMappers turn the
 * fetched ticket's enums into these by calling valueOf on the constant's name. Each constant here
 * must therefore match its source constant's name exactly.
 */
package app.data

import com.dallaza.android.core.model.event.Money
import java.time.OffsetDateTime

/**
 * One row of the ticket table together with its file rows (joined on ticket_id). The arguments
 * follow the table's column order, with the files after download_url.
 */
data class TicketRecord(
    val ticketId: String,
    val eventTypeId: String?,
    val downloadUrl: String?,
    val filesRows: List<FileRow>,
    val secureSwap: Boolean,
    val seating: SeatingFields?,
    val pricePaid: Money?,
    val sellerName: String?,
    val sellerAvatar: String?,
    val boughtAt: OffsetDateTime?,
    val personalizedName: String?,
    val hasAttachment: Boolean,
    val error: OwnerRecord?,
    val displayTicket: Boolean?,
    val displayType: TicketDelivery?,
    val displayTicketAt: OffsetDateTime?,
    val barcodeFormat: BarcodeType?,
    val barcodeValue: String?,
    val shareable: Boolean,
    val sellable: Boolean,
    val sharingStatus: SharingState,
    val sharedWithName: String?,
    val sharedWithAvatar: String?,
    val sharedByName: String?,
    val sharedByAvatar: String?,
    val owned: Boolean,
    val validityStartDate: OffsetDateTime?,
    val validityEndDate: OffsetDateTime?,
    val listedForResell: Boolean,
    val ticketType: TicketKind?,
    val listingId: String?,
    val listingHash: String?,
    val transferUrl: String?,
    val transferUrlClicked: Boolean?,
    val listingDescription: String?,
    val repersonalisationAllowed: Boolean,
    val talriTro: Boolean,
) {
    /**
     * Renaming a constant also changes the text that is stored. valueOf throws
     * IllegalArgumentException for any source name that is missing here.
     */
    enum class TicketDelivery { Barcode, Pdf, BarcodeAndPdf, External }

    /**
     * Barcode symbologies by their common names. toLocalBarcodeType maps OwnedTicket.BarcodeType
     * onto them name for name.
     */
    enum class BarcodeType {
        AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, MAXICODE,
        PDF_417, QR_CODE, UPC_A, UPC_E,
    }

    /**
     * Filled from OwnedTicket.SharingStatus by name, through toLocalSharingState.
     */
    enum class SharingState { SharedAndAccepted, SharedButNotAccepted, Unshared }

    /** Stored in ticket_type as these four names. */
    enum class TicketKind { Listing, Organizer, Shared, Imported }
}
