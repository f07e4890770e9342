/*
 * Maps an OwnedTicket to the one TicketState the screen shows, using ordered checks on ownership
 * status, resale listing, sealing, label and sharing status. Two helpers build the
 * TicketProperties and TicketOptions payloads that the content-bearing states carry. The caller
 * says whether the group has a single event type, and that turns off editing.
 */
package app.ticket

import app.net.url.LocaleUrlProvider
import com.dallaza.android.core.model.tickets.OwnedTicket
import com.dallaza.android.core.model.tickets.OwnedTicket.SharingStatus as ShareStatus
import com.dallaza.android.core.model.tickets.OwnedTicket.Label.Barcode
import com.dallaza.android.core.model.tickets.OwnedTicket.Label.External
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
 * A ticket is editable only if the group has more than one event type, the ticket is Imported, can
 * be resold and is Unshared. A missing event type gives an empty name and null dates.
 */
internal fun OwnedTicket.toTicketProperties(singleEventType: Boolean) = TicketProperties(
    eventTypeName = eventType?.name.orEmpty(),
    eventTypeStartDate = eventType?.startDate,
    eventTypeEndDate = eventType?.endDate,
    canBeEdited = !singleEventType && type == Imported && canResell && status == ShareStatus.Unshared,
    price = ticketPrice,
    sellerName = sellerName,
    personalisedName = personalizedName,
    isRepersonalisationAllowed = isRepersonalizationAllowed,
    seating = seating,
    validityDateRange = dateRange,
)

internal fun OwnedTicket.toTicketOptions() = TicketOptions(
    isShareable = canShare,
    isSellable = canResell,
    isImported = type == Imported,
)

internal fun OwnedTicket.toTicketState(
    dallazaUrlProvider: LocaleUrlProvider,
    singleEventType: Boolean,
): TicketState {
    val ticket = this
    val externalUrl = this.transferUrl
    val ticketType = type
    val ticketOwner = ownedStatus
    val isOwnShared = isEverShared

    val barcodeValue = barcodeValue
    val barcodeType = this.barcodeType
    val ticketId = this.ticketId
    // Shared states get barcode data only when the label is Barcode and both value and type are
    // present; otherwise both are null.
    val hasBarcode = label == Barcode && barcodeValue != null && barcodeType != null
    // The first matching branch wins, so a ticket that is listed for resale and also Resold shows
    // as ForSale, and a sealed ticket that is Locked shows as Sealed.
    return when {
        ticketOwner == FatalDownloadError || ticketOwner == NotFound ->
            TicketState.FatalDownloadError(ticketId)

        ticketOwner == DownloadError ->
            TicketState.DownloadError(ticketId)

        ticketOwner == PendingPersonalization ->
            TicketState.NeedsPersonalisation(ticketId)

        ticketOwner == PendingExternalPersonalization ->
            TicketState.NeedsExternalPersonalisation(ticketId)

        ticket.isListedForResell ->
            TicketState.ForSale(
                ticketId,
                ticket.listingId,
                ticket.listingHash,
                ticketType == Imported,
            )

        ticketOwner == Resold ->
            TicketState.Sold(ticketId, ticketType == Imported)

        // Sealing needs displayTicket equal to false and a non-null availableAt; if either is
        // missing, the later checks decide.
        displayTicket == false && availableAt != null ->
            TicketState.Sealed(
                ticketId,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
            )

        ticketOwner == PendingSecureSwap ->
            TicketState.Swapping(ticketId)

        ticketOwner == Locked ->
            TicketState.Locked(ticketId)

        // An External ticket needs a transfer URL, which is localised through the provider; a null
        // transferUrlClicked counts as not clicked.
        label == External && externalUrl != null ->
            TicketState.Ticketmaster(ticketId, dallazaUrlProvider.localizedUrl(externalUrl), transferUrlClicked ?: false)

        // isEverShared splits accepted shares: a share this user made carries the accepting
        // friend's name and avatar, and a share this user received carries the sender's.
        status == ShareStatus.SharedAndAccepted && isOwnShared ->
            TicketState.OwnShared(
                ticketId,
                isAccepted = true,
                userAcceptedShare?.name,
                userAcceptedShare?.avatar,
                previewFileName,
                fileName,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                barcodeValue.takeIf { hasBarcode },
                barcodeType.takeIf { hasBarcode },
            )

        status == ShareStatus.SharedAndAccepted && !isOwnShared ->
            TicketState.SharedWithUser(
                ticketId,
                previewFileName,
                fileName,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                userSharedBy?.name,
                userSharedBy?.avatar,
                barcodeValue.takeIf { hasBarcode },
                barcodeType.takeIf { hasBarcode },
            )

        // An unaccepted share matches only when this user made it; an unaccepted incoming share
        // goes on to the barcode and later checks.
        status == ShareStatus.SharedButNotAccepted && isOwnShared ->
            TicketState.OwnShared(
                ticketId,
                isAccepted = false,
                friendName = null,
                friendAvatar = null,
                previewFileName,
                fileName,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                barcodeValue.takeIf { hasBarcode },
                barcodeType.takeIf { hasBarcode },
            )

        // The condition smart-casts the local barcodeValue and barcodeType to non-null.
        label == Barcode && barcodeValue != null && barcodeType != null ->
            TicketState.Barcode(
                ticketId,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                barcodeValue,
                barcodeType,
            )

        // Checked after the barcode branch, so a TalriTro ticket with complete barcode data shows
        // as Barcode.
        ticket.isTalriTro ->
            TicketState.TalriTro(ticketId)

        else ->
            TicketState.Regular(
                ticketId,
                previewFileName,
                fileName,
                ticket.toTicketProperties(singleEventType),
                ticket.toTicketOptions(),
                hasAttachment,
            )
    }
}
