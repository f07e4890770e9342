package app.ticket

import app.net.url.LocaleUrlProvider
import com.dallaza.android.core.model.tickets.OwnedTicket
import com.dallaza.android.core.model.tickets.OwnedTicket.ShareStatus
import com.dallaza.android.core.model.tickets.OwnedTicket.TicketFormat.Barcode
import com.dallaza.android.core.model.tickets.OwnedTicket.TicketFormat.External
import com.dallaza.android.core.model.tickets.OwnedTicket.TicketType.Imported
import tickets.sync.TicketOwner.DownloadError
import tickets.sync.TicketOwner.FatalDownloadError
import tickets.sync.TicketOwner.Locked
import tickets.sync.TicketOwner.NotFound
import tickets.sync.TicketOwner.PendingExternalPersonalization
import tickets.sync.TicketOwner.PendingPersonalization
import tickets.sync.TicketOwner.PendingSecureSwap
import tickets.sync.TicketOwner.Resold

/**
 * Editing is offered only when the group has several event types and the ticket is an imported,
 * sellable, unshared one.
 */
internal fun OwnedTicket.toTicketProperties(singleEventType: Boolean) = TicketProperties(
    eventTypeName = eventType?.name.orEmpty(),
    eventTypeStartDate = eventType?.startDate,
    eventTypeEndDate = eventType?.endDate,
    canBeEdited = !singleEventType && type == Imported && isSellable && shareStatus == ShareStatus.Unshared,
    price = price,
    sellerName = sellerName,
    personalisedName = personalisedName,
    isRepersonalisationAllowed = isRepersonalisationAllowed,
    seating = seating,
    validityDateRange = validityDateRange,
)

internal fun OwnedTicket.toTicketOptions() = TicketOptions(
    isShareable = isShareable,
    isSellable = isSellable,
    isImported = type == Imported,
)

/**
 * The branches are checked in order and the first match wins, so moving one changes which state a
 * ticket gets when several conditions hold.
 */
internal fun OwnedTicket.toTicketState(
    dallazaUrlProvider: LocaleUrlProvider,
    singleEventType: Boolean,
): TicketState {
    val ticket = this
    val externalUrl = this.externalUrl
    val ticketType = type
    val ticketOwner = owner
    val isOwnShared = isOwnTicket

    val barcodeValue = barcode
    val barcodeType = this.barcodeType
    val ticketId = id
    // When false, the shared states get null for both barcode fields even if one of them is set.
    val hasBarcode = format == Barcode && barcodeValue != null && barcodeType != null
    return when {
        // NotFound is treated the same as a fatal download error.
        ticketOwner == FatalDownloadError || ticketOwner == NotFound ->
            TicketState.FatalDownloadError(ticketId)

        ticketOwner == DownloadError ->
            TicketState.DownloadError(ticketId)

        ticketOwner == PendingPersonalization ->
            TicketState.NeedsPersonalisation(ticketId)

        ticketOwner == PendingExternalPersonalization ->
            TicketState.NeedsExternalPersonalisation(ticketId)

        // Checked before Resold, so a ticket that is for sale never shows as sold.
        ticket.isForSale ->
            TicketState.ForSale(
                ticketId,
                ticket.listingId,
                ticket.listingPrice,
                ticketType == Imported,
            )

        ticketOwner == Resold ->
            TicketState.Sold(ticketId, ticketType == Imported)

        // A null isRevealed does not seal the ticket, and neither does a missing reveal date.
        isRevealed == false && revealDate != null ->
            TicketState.Sealed(
                ticketId,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
            )

        ticketOwner == PendingSecureSwap ->
            TicketState.Swapping(ticketId)

        ticketOwner == Locked ->
            TicketState.Locked(ticketId)

        // An External ticket without a URL falls through to the later branches; a null
        // hasExternalApp counts as false.
        format == External && externalUrl != null ->
            TicketState.Ticketmaster(ticketId, dallazaUrlProvider.localizedUrl(externalUrl), hasExternalApp ?: false)

        shareStatus == ShareStatus.SharedAndAccepted && isOwnShared ->
            TicketState.OwnShared(
                ticketId,
                isPendingAccept = true,
                sharedWith?.name,
                sharedWith?.avatar,
                title,
                description,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                barcodeValue.takeIf { hasBarcode },
                barcodeType.takeIf { hasBarcode },
            )

        shareStatus == ShareStatus.SharedAndAccepted && !isOwnShared ->
            TicketState.SharedWithUser(
                ticketId,
                title,
                description,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                sharedBy?.name,
                sharedBy?.avatar,
                barcodeValue.takeIf { hasBarcode },
                barcodeType.takeIf { hasBarcode },
            )

        // For a share that has not been accepted, no recipient name or picture is passed.
        shareStatus == ShareStatus.SharedButNotAccepted && isOwnShared ->
            TicketState.OwnShared(
                ticketId,
                isPendingAccept = false,
                sharedWithName = null,
                sharedWithPicture = null,
                title,
                description,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                barcodeValue.takeIf { hasBarcode },
                barcodeType.takeIf { hasBarcode },
            )

        // Also reached by tickets shared with the user but not yet accepted, since no earlier
        // branch matches them.
        format == Barcode && barcodeValue != null && barcodeType != null ->
            TicketState.Barcode(
                ticketId,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                barcodeValue,
                barcodeType,
            )

        // Only reached when the ticket has no usable barcode.
        ticket.isTalriTro ->
            TicketState.TalriTro(ticketId)

        else ->
            TicketState.Regular(
                ticketId,
                title,
                description,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                isScannable,
            )
    }
}
