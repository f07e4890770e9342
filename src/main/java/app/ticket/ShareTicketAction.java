/*
 * Share callback that asks the view model to share the given ticket unless the captured UiState is
 * loading.
 */
package app.ticket;

import app.ticket.TicketsForActiveEventViewModel.UiState;

import lang.Unit;

import tasks.Function0;

public final class ShareTicketAction implements Function0 {
    public final TicketItem item;
    public final UiState state;
    public final TicketsForActiveEventViewModel viewModel;

    public ShareTicketAction(UiState uiState, TicketsForActiveEventViewModel ticketsForActiveEventViewModel, TicketItem ticketItem) {
        this.state = uiState;
        this.viewModel = ticketsForActiveEventViewModel;
        this.item = ticketItem;
    }

    @Override
    public final Object invoke() {
        // loading is read from the UiState object captured at construction; while that flag is
        // true the click is ignored.
        if (!this.state.loading) {
            this.viewModel.shareTicket(this.item);
        }
        return Unit.INSTANCE;
    }
}
