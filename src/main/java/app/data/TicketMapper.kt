/*
 * Converts ticket data between the local storage records (OwnerRecord, TicketRecord,
 * ImportedFileWithTickets) and the sync-layer models (TicketOwner, ImportedFile2, OwnedTicket).
 * toLocalStatus and toSyncStatus are mirror-image mappings over the same nine owner states,
 * matched by name. toImportRequest turns a stored file and its ticket rows into an import request.
 * toOwnedTicket builds the full OwnedTicket from one TicketRecord. It translates each nested enum
 * and takes the file names and a fallback status from the record's first file row.
 */
package app.data

import app.data.TicketRecord.BarcodeType
import app.data.TicketRecord.TicketDelivery
import app.data.TicketRecord.TicketKind
import app.data.TicketRecord.SharingState as TicketSharingState
import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.ImportedTicket
import com.dallaza.android.core.model.tickets.OwnedTicket
import tickets.sync.ImportedFile as ImportedFile2
import tickets.sync.OwnedTicketEventType
import tickets.sync.SharingUser
import tickets.sync.TicketOwner

/**
 * Maps each sync owner state to the local constant with the same name. The when is an expression
 * with no else, so a constant added to TicketOwner needs a branch here before this compiles. Keep
 * it in step with toSyncStatus so that converting a state one way and back returns the same state.
 */
internal fun toLocalStatus(status: TicketOwner): OwnerRecord = when (status) {
    TicketOwner.DownloadError -> OwnerRecord.DownloadError
    TicketOwner.FatalDownloadError -> OwnerRecord.FatalDownloadError
    TicketOwner.Locked -> OwnerRecord.Locked
    TicketOwner.PendingPersonalization -> OwnerRecord.PendingPersonalization
    TicketOwner.PendingExternalPersonalization -> OwnerRecord.PendingExternalPersonalization
    TicketOwner.PendingSecureSwap -> OwnerRecord.PendingSecureSwap
    TicketOwner.PendingAuthToken -> OwnerRecord.PendingAuthToken
    TicketOwner.NotFound -> OwnerRecord.NotFound
    TicketOwner.Resold -> OwnerRecord.Resold
}

/**
 * Each ticket row becomes an ImportedTicket with its id wrapped in ID, followed by its download
 * path, local file name and preview file name in that order. A file with no ticket rows gives a
 * request with an empty ticket list.
 */
internal fun ImportedFileWithTickets.toImportRequest(): ImportedFile2 {
    // Reads the file property once into a local, so every field below comes from the same row
    // object.
    val file = file
    return ImportedFile2(
        id = ID(file.fileId),
        name = file.fileName,
        status = file.fileStatus,
        tickets = tickets.map { ImportedTicket(ID(it.ticketId), it.downloadPath, it.localFileName, it.previewFileName) }
    )
}

/**
 * Inverse of toLocalStatus, also matched name for name with no else branch. Each of the nine local
 * states maps back to its sync counterpart.
 */
internal fun OwnerRecord.toSyncStatus(): TicketOwner = when (this) {
    OwnerRecord.DownloadError -> TicketOwner.DownloadError
    OwnerRecord.FatalDownloadError -> TicketOwner.FatalDownloadError
    OwnerRecord.Locked -> TicketOwner.Locked
    OwnerRecord.PendingPersonalization -> TicketOwner.PendingPersonalization
    OwnerRecord.PendingExternalPersonalization -> TicketOwner.PendingExternalPersonalization
    OwnerRecord.PendingSecureSwap -> TicketOwner.PendingSecureSwap
    OwnerRecord.PendingAuthToken -> TicketOwner.PendingAuthToken
    OwnerRecord.NotFound -> TicketOwner.NotFound
    OwnerRecord.Resold -> TicketOwner.Resold
}

/**
 * The caller supplies the event type; everything else comes from the record. Like the fallback
 * status, fileName and previewFileName come from filesRows.firstOrNull(), so they are null when
 * the record has no file rows.
 */
internal fun TicketRecord.toOwnedTicket(event: OwnedTicketEventType): OwnedTicket {
    // A SharingUser is built when either the name or the avatar is present, so a name with a null
    // avatar still yields a user. Only when both are null is the result null. This value becomes
    // userAcceptedShare.
    val firstSharer = when {
        sharedWithName != null || sharedWithAvatar != null ->
            SharingUser(sharedWithName, sharedWithAvatar)

        else -> null
    }
    // Same rule applied to the shared-by fields. The result becomes userSharedBy.
    val secondSharer = when {
        sharedByName != null || sharedByAvatar != null ->
            SharingUser(sharedByName, sharedByAvatar)

        else -> null
    }

    // Status prefers the record's own error and falls back to the first file row's
    // downloadError, so it is null only when both are absent. dateRange exists only when
    // validityStartDate is set, so an end date without a start is dropped.
    return OwnedTicket(
        ticketId = ID(ticketId),
        eventType = event,
        ownedStatus = error?.toSyncStatus()
            ?: filesRows.firstOrNull()?.downloadError?.toSyncStatus(),
        isSecureSwapped = secureSwap,
        seating = seating?.let { Seating(it.entrance, it.section, it.row, it.seat) },
        ticketPrice = pricePaid,
        sellerName = sellerName,
        sellerAvatarUrl = sellerAvatar,
        purchasedAt = boughtAt,
        canShare = shareable,
        canResell = sellable,
        label = when (displayType) {
            // A null displayType gives a null label. Each delivery kind maps to the Label constant
            // of the same name.
            TicketDelivery.Barcode -> OwnedTicket.Label.Barcode
            TicketDelivery.Pdf -> OwnedTicket.Label.Pdf
            TicketDelivery.BarcodeAndPdf -> OwnedTicket.Label.BarcodeAndPdf
            TicketDelivery.External -> OwnedTicket.Label.External
            null -> null
        },
        barcodeType = barcodeFormat?.let { type ->
            when (type) {
                // barcodeType is null when barcodeFormat is null. Otherwise every format maps to
                // the OwnedTicket constant of the same name, with no else branch.
                BarcodeType.AZTEC -> OwnedTicket.BarcodeType.AZTEC
                BarcodeType.CODABAR -> OwnedTicket.BarcodeType.CODABAR
                BarcodeType.CODE_39 -> OwnedTicket.BarcodeType.CODE_39
                BarcodeType.CODE_93 -> OwnedTicket.BarcodeType.CODE_93
                BarcodeType.CODE_128 -> OwnedTicket.BarcodeType.CODE_128
                BarcodeType.DATA_MATRIX -> OwnedTicket.BarcodeType.DATA_MATRIX
                BarcodeType.EAN_8 -> OwnedTicket.BarcodeType.EAN_8
                BarcodeType.EAN_13 -> OwnedTicket.BarcodeType.EAN_13
                BarcodeType.ITF -> OwnedTicket.BarcodeType.ITF
                BarcodeType.MAXICODE -> OwnedTicket.BarcodeType.MAXICODE
                BarcodeType.PDF_417 -> OwnedTicket.BarcodeType.PDF_417
                BarcodeType.QR_CODE -> OwnedTicket.BarcodeType.QR_CODE
                BarcodeType.UPC_A -> OwnedTicket.BarcodeType.UPC_A
                BarcodeType.UPC_E -> OwnedTicket.BarcodeType.UPC_E
            }
        },
        barcodeValue = barcodeValue,
        hasAttachment = hasAttachment,
        displayTicket = displayTicket,
        status = when (sharingStatus) {
            // There is no null branch here, so sharingStatus is always set on the record.
            TicketSharingState.SharedAndAccepted -> OwnedTicket.SharingStatus.SharedAndAccepted
            TicketSharingState.SharedButNotAccepted -> OwnedTicket.SharingStatus.SharedButNotAccepted
            TicketSharingState.Unshared -> OwnedTicket.SharingStatus.Unshared
        },
        userAcceptedShare = firstSharer,
        userSharedBy = secondSharer,
        isEverShared = owned,
        isListedForResell = listedForResell,
        dateRange = validityStartDate?.let { DateRange(it, validityEndDate) },
        type = ticketType?.let { type ->
            when (type) {
                // ticketType follows the same null-in, null-out rule. listingId below is wrapped
                // in ID only when it is present.
                TicketKind.Listing -> OwnedTicket.TicketType.Listing
                TicketKind.Organizer -> OwnedTicket.TicketType.Organizer
                TicketKind.Shared -> OwnedTicket.TicketType.Shared
                TicketKind.Imported -> OwnedTicket.TicketType.Imported
            }
        },
        listingId = listingId?.let { ID(it) },
        listingHash = listingHash,
        availableAt = displayTicketAt,
        downloadUrl = downloadUrl,
        transferUrl = transferUrl,
        transferUrlClicked = transferUrlClicked,
        purchaserName = listingDescription,
        isRepersonalizationAllowed = repersonalisationAllowed,
        isTalriTro = talriTro,
        personalizedName = personalizedName,
        fileName = filesRows.firstOrNull()?.fileName,
        previewFileName = filesRows.firstOrNull()?.previewFileName,
    )
}
