/*
 * Loads the draft and builds the attach sheet's loaded state, listing for each file the for-sale
 * entrance tickets other than the one being attached. Any exception from loading or mapping
 * becomes an error state instead.
 */
package app.feature.flow

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft

/**
 * Start the attach ticket flow
 *
 * @param ticketId the id of the ticket to attach elsewhere
 */
suspend fun AttachTicketBottomSheetViewModel.start(ticketId: ID) {
    try {
        val draft = flowModel.getOrLoadDraft()

        // A file with null tickets maps to an empty list. entranceTicketNumber is the ticket's
        // index in draft.tickets plus one, so the third ticket gets 3, and a ticket absent from
        // that list gets 0.
        val files = draft.files.map { file ->
            val tickets = file.tickets
                ?.filter {
                    it.id != ticketId &&
                        it.isForSale &&
                        it.ticketType == Draft.DraftTicket.TicketType.ENTRANCE
                }
                ?.map { ticket ->
                    AttachTicketBottomSheetViewModel.DraftTicketData(
                        id = ticket.id,
                        entranceTicketNumber = draft.tickets.indexOf(ticket) + 1,
                        barcode = ticket.firstDisplayableBarcode() ?: "",
                        selected = false,
                    )
                }
                ?: emptyList()

            AttachTicketBottomSheetViewModel.DraftFileData(
                name = file.name,
                tickets = tickets,
            )
        }

        // Files left with no eligible tickets are dropped.
        uiState.emit(
            AttachTicketBottomSheetViewModel.AttachTicketUiState.LoadedState(
                idOfTicketToAttach = ticketId,
                submitting = false,
                files = files.filter { it.tickets.isNotEmpty() },
            ),
        )
    } catch (e: Exception) {
        uiState.emit(AttachTicketBottomSheetViewModel.AttachTicketUiState.ErrorState(e))
    }
}
