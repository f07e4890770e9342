/*
 * Models each display state of a ticket as a sealed interface, so a `when` over TicketState must
 * cover every variant. Each variant carries an id, plus only the data that state needs, such as
 * barcode values, file names, listing details, friend details or a url.
 */
package app.ticket

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.OwnedTicket

sealed interface TicketState {

    /**
     * Shared by all variants, so callers can read the id without matching on the variant.
     */
    val id: ID

    /**
     * Both listing fields are nullable, so a ticket for sale may have no listing details.
     */
    data class ForSale(
        override val id: ID,
        val listingId: ID?,
        val listingHash: String?,
        val isImported: Boolean,
    ) : TicketState

    /**
     * Barcode value and type are required here, while the shared variants hold them as nullable.
     */
    data class Barcode(
        override val id: ID,
        val properties: TicketProperties,
        val options: TicketOptions,
        val barcodeValue: String,
        val barcodeType: OwnedTicket.BarcodeType,
    ) : TicketState

    data class Regular(
        override val id: ID,
        val previewFileName: String?,
        val fileName: String?,
        val properties: TicketProperties,
        val options: TicketOptions,
        val hasAttachment: Boolean,
    ) : TicketState

    data class Ticketmaster(
        override val id: ID,
        val url: String,
        val urlWasAlreadyClicked: Boolean,
    ) : TicketState

    /**
     * Keeps isImported, as ForSale does.
     */
    data class Sold(override val id: ID, val isImported: Boolean) : TicketState

    /**
     * This and the following id-only variants hold nothing else, so two instances of the same one
     * are equal exactly when their ids are equal.
     */
    data class NeedsPersonalisation(override val id: ID) : TicketState

    data class NeedsExternalPersonalisation(override val id: ID) : TicketState

    data class TalriTro(override val id: ID) : TicketState

    data class Swapping(override val id: ID) : TicketState

    data class Locked(override val id: ID) : TicketState

    data class FatalDownloadError(override val id: ID) : TicketState

    data class DownloadError(override val id: ID) : TicketState

    /**
     * Carries properties and options but no file names or barcode.
     */
    data class Sealed(override val id: ID, val properties: TicketProperties, val options: TicketOptions) : TicketState

    data class SharedWithUser(
        override val id: ID,
        val previewFileName: String?,
        val fileName: String?,
        val properties: TicketProperties,
        val options: TicketOptions,
        val friendName: String?,
        val friendAvatar: String?,
        val barcodeValue: String?,
        val barcodeType: OwnedTicket.BarcodeType?,
    ) : TicketState

    /**
     * Has SharedWithUser's fields plus isAccepted, but in a different order, so positional
     * construction and destructuring must follow each class's own order.
     */
    data class OwnShared(
        override val id: ID,
        val isAccepted: Boolean,
        val friendName: String?,
        val friendAvatar: String?,
        val previewFileName: String?,
        val fileName: String?,
        val properties: TicketProperties,
        val options: TicketOptions,
        val barcodeValue: String?,
        val barcodeType: OwnedTicket.BarcodeType?,
    ) : TicketState
}
