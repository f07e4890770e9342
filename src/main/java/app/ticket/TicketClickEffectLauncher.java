/*
 * Callback that launches TicketClickEffect in the given coroutine scope with the list state, the
 * tickets, the pager state, the view model and the selected-ticket state. The click handler
 * returns right after the launch, and the effect runs afterwards within the scope's lifetime.
 */
package app.ticket;

import material.LazyListState;

import coroutines.CoroutineScope;

import coroutines.BuildersKt;

import java.util.List;

import pager.TicketListState;

import runtime.MutableState;

import lang.Unit;

import tasks.Function0;

public final class TicketClickEffectLauncher implements Function0 {
    public final CoroutineScope coroutineScope;
    public final MutableState selectedTicketState;
    public final LazyListState listState;
    public final List tickets;
    public final TicketListState ticketListState;
    public final TicketsForActiveEventViewModel viewModel;

    /**
     * The same list and state references the caller holds are kept and later handed to the effect,
     * so both work on one set of objects.
     */
    public TicketClickEffectLauncher(CoroutineScope scope, LazyListState lazyListState, List list, TicketListState pagerState, TicketsForActiveEventViewModel ticketsForActiveEventViewModel, MutableState mutableState) {
        this.coroutineScope = scope;
        this.listState = lazyListState;
        this.tickets = list;
        this.ticketListState = pagerState;
        this.viewModel = ticketsForActiveEventViewModel;
        this.selectedTicketState = mutableState;
    }

    @Override
    public final Object invoke() {
        // A fresh TicketClickEffect is created and launched on every call; earlier launches are
        // not cancelled here.
        BuildersKt.launch(this.coroutineScope, null, null, new TicketClickEffect(this.listState, this.tickets, this.ticketListState, this.viewModel, this.selectedTicketState, null), 3);
        return Unit.INSTANCE;
    }
}
