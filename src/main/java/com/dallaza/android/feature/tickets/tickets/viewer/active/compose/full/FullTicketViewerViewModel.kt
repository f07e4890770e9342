/*
 * Produces state for a full-screen ticket viewer: the tickets of one event and the position of a
 * chosen ticket among them. Both ids come from the SavedStateHandle and must be non-null before
 * anything loads. A change to either id restarts the getTicketsForEvent collection through
 * flatMapLatest. Until then collectors see the isLoading initial value, and the upstream stays
 * active for five seconds after the last subscriber leaves.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.active.compose.full

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ticket.Ticket
import url.TicketswapUrlProvider
import usecase.GetTicketsForEvent

internal class FullTicketViewerViewModel(
    handle: SavedStateHandle,
    private val getTicketsForEvent: GetTicketsForEvent,
    internal val dallazaUrlProvider: TicketswapUrlProvider
) : ViewModel() {

    /**
     * currentTicketIndex is the first position whose id equals ticketId, or null when there is no
     * match. For ids a, b, c and ticketId "b" it is 1; for "x", indexOfFirst gives -1, which
     * takeIf turns into null.
     */
    val uiState = combine(
        handle.getStateFlow("ticketId", null as String?).filterNotNull(),
        handle.getStateFlow("eventId", null as String?).filterNotNull()
    ) { ticketId, eventId -> ticketId to eventId }
        .flatMapLatest { (ticketId, eventId) ->
            getTicketsForEvent(eventId).map { tickets ->
                UiState(
                    tickets = tickets,
                    currentTicketIndex = tickets.indexOfFirst { it.id == ticketId }.takeIf { it >= 0 },
                    selectedTicketId = ticketId
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = UiState(isLoading = true)
        )

    data class UiState(
        val isLoading: Boolean = false,
        val error: Throwable? = null,
        val tickets: List<Ticket> = emptyList(),
        val currentTicketIndex: Int? = null,
        val selectedTicketId: String? = null
    )
}
