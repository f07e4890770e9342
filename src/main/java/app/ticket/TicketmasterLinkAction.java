/*
 * Callback that opens an item's URL through onUrl and then asks the view model to sync the ticket.
 */
package app.ticket;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import tasks.Function0;

public final class TicketmasterLinkAction implements Function0 {
    public final Function1 onUrl;
    public final TicketItem.Ticketmaster ticketmaster;
    public final TicketsForActiveEventViewModel viewModel;

    public TicketmasterLinkAction(Function1 function1, TicketItem.Ticketmaster ticketmaster, TicketsForActiveEventViewModel ticketsForActiveEventViewModel) {
        this.onUrl = function1;
        this.ticketmaster = ticketmaster;
        this.viewModel = ticketsForActiveEventViewModel;
    }

    @Override
    public final Object invoke() {
        // onUrl runs first, so if it throws, syncTicket is never called.
        this.onUrl.invoke(this.ticketmaster.url);
        this.viewModel.syncTicket();
        return Unit.INSTANCE;
    }
}
