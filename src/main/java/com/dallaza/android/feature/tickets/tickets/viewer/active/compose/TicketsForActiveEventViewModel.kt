/*
 * Exposes the ticket group for one event as UI state, reading the event id from the
 * SavedStateHandle. Until the "eventId" entry is non-null, collectors see only the loading initial
 * value. Each new id cancels the previous getTicketsForEvent collection and starts a fresh one.
 * The upstream stays active for five seconds after the last subscriber leaves, so brief gaps in
 * collection don't restart the query.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.active.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatch.CoroutineDispatchers
import domain.TicketGroup
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ticket.Ticket
import url.TicketswapUrlProvider
import usecase.GetTicketsForEvent
import usecase.StopSharingTicket
import usecase.SyncTicketsInBackground

internal class TicketsForActiveEventViewModel(
    handle: SavedStateHandle,
    private val getTicketsForEvent: GetTicketsForEvent,
    private val stopSharingTicket: StopSharingTicket,
    private val syncTicketsInBackground: SyncTicketsInBackground,
    internal val dallazaUrlProvider: TicketswapUrlProvider,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    val uiState = handle.getStateFlow("eventId", null as String?)
        .filterNotNull()
        .flatMapLatest { eventId ->
            getTicketsForEvent(eventId).map { ticketGroup -> UiState(ticketGroup = ticketGroup) }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = UiState(loading = true)
        )

    /**
     * Emitted states set only ticketGroup, so loading is true only in the initial value, and error
     * and tickets keep their defaults.
     */
    data class UiState(
        val loading: Boolean = false,
        val error: Throwable? = null,
        val ticketGroup: TicketGroup? = null,
        val tickets: List<Ticket> = emptyList()
    )
}
