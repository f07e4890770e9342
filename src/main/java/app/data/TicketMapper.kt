package app.data

import app.data.TicketRecord.BarcodeType
import app.data.TicketRecord.TicketDelivery
import app.data.TicketRecord.TicketKind
import app.data.TicketRecord.TicketSharingState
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
 * This and toSyncStatus must stay exact inverses so a status survives a round trip through local
 * storage. The exhaustive when means a new TicketOwner value won't compile until it is mapped
 * here.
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
 * Each stored ticket keeps its id, download path and both file names, and only the ticket id is
 * wrapped in ID.
 */
internal fun ImportedFileWithTickets.toImportRequest(): ImportedFile2 {
    val file = file
    return ImportedFile2(
        fileId = ID(file.fileId),
        fileName = file.fileName,
        fileStatus = file.fileStatus,
        tickets = tickets.map { ImportedTicket(ID(it.ticketId), it.downloadPath, it.localFileName, it.previewFileName) }
    )
}

/**
 * This is the reverse of toLocalStatus. Any new OwnerRecord value must also be added there.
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

internal fun TicketRecord.toOwnedTicket(event: OwnedTicketEventType): OwnedTicket {
    // A sharer is built when either its name or its avatar is present, so the SharingUser may
    // carry one null field. Only when both are null is there no sharer.
    val firstSharer = when {
        firstSharerName != null || firstSharerAvatar != null ->
            SharingUser(firstSharerName, firstSharerAvatar)

        else -> null
    }
    val secondSharer = when {
        secondSharerName != null || secondSharerAvatar != null ->
            SharingUser(secondSharerName, secondSharerAvatar)

        else -> null
    }

    // Status prefers the record's own status and falls back to the first attribute's
    // downloadError, so it is null only when both are absent. Checksum, fileName and
    // previewFileName come from the first attribute alone, and an empty attributes list leaves all
    // three null. transferRange exists only when transferStart is set, so a transferEnd without a
    // start is dropped.
    return OwnedTicket(
        id = ID(id),
        name = name,
        checksum = attributes.firstOrNull()?.checksum,
        fileName = attributes.firstOrNull()?.fileName,
        status = status?.toSyncStatus()
            ?: attributes.firstOrNull()?.downloadError?.toSyncStatus(),
        previewFileName = attributes.firstOrNull()?.previewFileName,
        isNumbered = isNumbered,
        seating = seating?.let { Seating(it.entrance, it.section, it.row, it.seat) },
        price = price,
        eventName = eventName,
        venueName = venueName,
        eventStart = eventStart,
        eventSlug = eventSlug,
        isLive = isLive,
        isPlus = isPlus,
        delivery = when (delivery) {
            TicketDelivery.Barcode -> OwnedTicket.DeliveryType.Barcode
            TicketDelivery.Pdf -> OwnedTicket.DeliveryType.Pdf
            TicketDelivery.BarcodeAndPdf -> OwnedTicket.DeliveryType.BarcodeAndPdf
            TicketDelivery.External -> OwnedTicket.DeliveryType.External
            // A missing delivery stays null rather than getting a default type.
            null -> null
        },
        validFrom = validFrom,
        barcodeType = barcodeType?.let { type ->
            when (type) {
                BarcodeType.AZTEC -> OwnedTicket.BarcodeFormat.AZTEC
                BarcodeType.CODABAR -> OwnedTicket.BarcodeFormat.CODABAR
                BarcodeType.CODE_39 -> OwnedTicket.BarcodeFormat.CODE_39
                BarcodeType.CODE_93 -> OwnedTicket.BarcodeFormat.CODE_93
                BarcodeType.CODE_128 -> OwnedTicket.BarcodeFormat.CODE_128
                BarcodeType.DATA_MATRIX -> OwnedTicket.BarcodeFormat.DATA_MATRIX
                BarcodeType.EAN_8 -> OwnedTicket.BarcodeFormat.EAN_8
                BarcodeType.EAN_13 -> OwnedTicket.BarcodeFormat.EAN_13
                BarcodeType.ITF -> OwnedTicket.BarcodeFormat.ITF
                BarcodeType.MAXICODE -> OwnedTicket.BarcodeFormat.MAXICODE
                BarcodeType.PDF_417 -> OwnedTicket.BarcodeFormat.PDF_417
                BarcodeType.QR_CODE -> OwnedTicket.BarcodeFormat.QR_CODE
                BarcodeType.UPC_A -> OwnedTicket.BarcodeFormat.UPC_A
                BarcodeType.UPC_E -> OwnedTicket.BarcodeFormat.UPC_E
            }
        },
        barcodeValue = barcodeValue,
        isUsed = isUsed,
        isCancelled = isCancelled,
        sharingState = when (sharingState) {
            // There is no null branch here, so sharingState is always set on the record.
            TicketSharingState.SharedAndAccepted -> OwnedTicket.SharingState.SharedAndAccepted
            TicketSharingState.SharedButNotAccepted -> OwnedTicket.SharingState.SharedButNotAccepted
            TicketSharingState.Unshared -> OwnedTicket.SharingState.Unshared
        },
        firstSharer = firstSharer,
        secondSharer = secondSharer,
        isSellable = isSellable,
        isFrozen = isFrozen,
        transferRange = transferStart?.let { DateRange(it, transferEnd) },
        ticketType = kind?.let { type ->
            when (type) {
                TicketKind.Listing -> OwnedTicket.TicketType.Listing
                TicketKind.Organizer -> OwnedTicket.TicketType.Organizer
                TicketKind.Shared -> OwnedTicket.TicketType.Shared
                TicketKind.Imported -> OwnedTicket.TicketType.Imported
            }
        },
        originalId = originalId?.let { ID(it) },
        ownerUsername = ownerUsername,
        listingId = listingId,
        isPriority = isPriority,
        deltaEvent = event,
        notes = notes,
        isBeingTransferred = isTransferred,
        isImported = isImported
    )
}
