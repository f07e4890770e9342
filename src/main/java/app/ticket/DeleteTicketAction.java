/*
 * Zero-argument callback that asks the view model to delete the ticket at a position fixed when
 * the callback was created.
 */
package app.ticket;

import lang.Unit;

import tasks.Function0;

public final class DeleteTicketAction implements Function0 {
    /**
     * The index is captured at construction, so the same number is used even if the list changes
     * before the callback runs.
     */
    public final int ticketIndex;
    public final TicketsForActiveEventViewModel viewModel;

    public DeleteTicketAction(TicketsForActiveEventViewModel ticketsForActiveEventViewModel, int ticketIndex) {
        this.viewModel = ticketsForActiveEventViewModel;
        this.ticketIndex = ticketIndex;
    }

    @Override
    public final Object invoke() {
        this.viewModel.deleteTicket(this.ticketIndex);
        return Unit.INSTANCE;
    }
}
