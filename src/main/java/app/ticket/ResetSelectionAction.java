/*
 * Callback that clears the selection state and then deletes the ticket on the pager's current
 * page.
 */
package app.ticket;

import pager.TicketListState;

import runtime.MutableState;

import lang.Unit;

import tasks.Function0;

public final class ResetSelectionAction implements Function0 {
    public final TicketsForActiveEventViewModel pageController;
    public final MutableState selectedState;
    public final TicketListState pagerState;

    public ResetSelectionAction(TicketsForActiveEventViewModel ticketsForActiveEventViewModel, TicketListState ticketListState, MutableState mutableState) {
        this.pageController = ticketsForActiveEventViewModel;
        this.pagerState = ticketListState;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.selectedState.setValue((Object) null);
        // The page is read when the callback runs, not when it is built, so whatever page is
        // showing at that moment is deleted; the selection is already cleared by then.
        this.pageController.deleteTicket(this.pagerState.currentPage());
        return Unit.INSTANCE;
    }
}
