package app.ticket.dialogs;

import kotlin.jvm.functions.Function0;

import app.support.EventState;

import callbacks.EventStateCallback;

import kotlin.Unit;

/**
 * Reports the TicketDidntWork cancel state to the callback each time it is invoked.
 */
public final class TicketDidntWorkAction implements Function0 {
    public final EventStateCallback onAction;
    public TicketDidntWorkAction(EventStateCallback eventStateCallback) {
        onAction = eventStateCallback;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(EventState.EventStateCanceled.TicketDidntWork);
        return Unit.INSTANCE;
    }
}
