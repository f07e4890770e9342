/*
 * No-argument action that calls the onHowToFix handler of the row callbacks with the captured
 * ticket's id. It does nothing when the callbacks object or that handler is null, and returns
 * Unit.
 */
package app.ui.actions2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackAction implements Function0 {
    public final DraftTicketRowActions callbacks;
    public final TicketState source;

    public DismissCallbackAction(DraftTicketRowActions draftTicketRowActions, TicketState ticketState) {
        this.callbacks = draftTicketRowActions;
        this.source = ticketState;
    }

    @Override
    public final Object invoke() {
        Object object = this.callbacks;
        if (object != null && (object = ((DraftTicketRowActions)object).onHowToFix) != null) {
            ((Function1)object).invoke(this.source.id);
        }
        return Unit.INSTANCE;
    }
}
