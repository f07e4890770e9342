/*
 * Callback that forwards the captured ticket's id to the onMarkNotForSale handler when it receives
 * a Boolean. The Boolean's value does not change the outcome; the handler runs whenever both the
 * callbacks object and its onMarkNotForSale are non-null.
 */
package app.ui.actions2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BooleanResultHandler implements Function1 {
    public final DraftTicketRowActions callbacks;
    public final TicketState source;

    public BooleanResultHandler(DraftTicketRowActions draftTicketRowActions, TicketState ticketState) {
        this.callbacks = draftTicketRowActions;
        this.source = ticketState;
    }

    @Override
    public final Object invoke(Object object) {
        ((Boolean)object).booleanValue();
        object = this.callbacks;
        if (object != null && (object = ((DraftTicketRowActions)object).onMarkNotForSale) != null) {
            ((Function1)object).invoke(this.source.id);
        }
        return Unit.INSTANCE;
    }
}
