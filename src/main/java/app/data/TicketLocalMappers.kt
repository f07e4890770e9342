package app.data

import com.dallaza.android.core.model.tickets.OwnedTicket
import tickets.sync.TicketOwner

/**
 * Maps the fetched ticket's enums onto the stored ones. Each pair of enums uses the same constant
 * names, so each value is stored under its own name.
 */
internal fun TicketOwner.toLocalStatus(): OwnerRecord = OwnerRecord.valueOf(name)

internal fun OwnedTicket.Label.toLocalDelivery(): TicketRecord.TicketDelivery = TicketRecord.TicketDelivery.valueOf(name)

internal fun OwnedTicket.BarcodeType.toLocalBarcodeType(): TicketRecord.BarcodeType = TicketRecord.BarcodeType.valueOf(name)

internal fun OwnedTicket.SharingStatus.toLocalSharingState(): TicketRecord.SharingState = TicketRecord.SharingState.valueOf(name)

internal fun OwnedTicket.TicketType.toLocalTicketType(): TicketRecord.TicketKind = TicketRecord.TicketKind.valueOf(name)
