package app.feature.flow

import com.dallaza.android.core.model.id.ID

/**
 * Select destination ticket
 *
 * @param state ui state
 * @param ticketId the ticket id to change the selection state for
 */
suspend fun AttachTicketBottomSheetViewModel.selectDestinationTicket(
    state: AttachTicketBottomSheetViewModel.AttachTicketUiState.LoadedState,
    ticketId: ID,
) {
    // Rebuilds every ticket so only the one matching ticketId is selected, across all files. An id
    // matching no ticket clears every selection.
    val files = state.files.map { file ->
        AttachTicketBottomSheetViewModel.DraftFileData(
            name = file.name,
            tickets = file.tickets.map { ticket ->
                AttachTicketBottomSheetViewModel.DraftTicketData(
                    id = ticket.id,
                    entranceTicketNumber = ticket.entranceTicketNumber,
                    barcode = ticket.barcode,
                    selected = ticket.id == ticketId,
                )
            },
        )
    }

    uiState.emit(
        state.copy(
            files = files,
        ),
    )
}
