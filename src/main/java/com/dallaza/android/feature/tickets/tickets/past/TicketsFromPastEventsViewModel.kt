/*
 * Pages tickets from past events, 20 at a time and without placeholders, with loaded pages cached
 * in the view model scope.
 */
package com.dallaza.android.feature.tickets.tickets.past

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import ticketdomain.GetTicketsUseCase
import ticketusecases.GetTickets

internal class TicketsFromPastEventsViewModel(
    getTickets: GetTickets
) : ViewModel() {
    private val getTickets: GetTicketsUseCase = getTickets

    val pagedTickets = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = { this.getTickets.paging.fromPastEvents() }
    )
        .flow
        .cachedIn(viewModelScope)
}
