/*
 * Callback that reports EventStateCanceled.TicketDidntWork to the stored EventStateCallback each
 * time it is invoked, then returns D_2.a.
 */
package app.ticket.dialogs;

import app.support.EventState;

import callbacks.EventStateCallback;

import Wu.D_2;

public final class TicketDidntWorkAction implements lv.a_2 {
    public final EventStateCallback onAction;
    public TicketDidntWorkAction(EventStateCallback eventStateCallback) {
        onAction = eventStateCallback;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(EventState.EventStateCanceled.TicketDidntWork);
        return D_2.a;
    }
}
