/*
 * Click callback that hands the ticket group from the captured UiState to onEvent.
 */
package app.ticket;

import app.ticket.TicketsForActiveEventViewModel.UiState;

import kotlin.jvm.functions.Function1;

import tickets.sync.OwnedTicketGroup;

import lang.Unit;

import tasks.Function0;

public final class ForwardEventAction implements Function0 {
    public final Function1 onEvent;
    public final UiState state;

    public ForwardEventAction(UiState uiState, Function1 function1) {
        this.state = uiState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        OwnedTicketGroup ownedTicketGroup = this.state.ticketGroup;
        // When the state has no ticket group the click does nothing, so onEvent never receives
        // null.
        if (ownedTicketGroup != null) {
            this.onEvent.invoke(ownedTicketGroup);
        }
        return Unit.INSTANCE;
    }
}
