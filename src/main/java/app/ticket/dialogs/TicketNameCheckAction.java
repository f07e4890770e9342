/*
 * Routes a name check to one of two outcomes. On a match it sends onMatch a string resource paired
 * with the ticket's eventName; on a mismatch it reports EventStateCanceled.TicketHasWrongName to
 * onMismatch instead of a message.
 */
package app.ticket.dialogs;

import app.sell.integrity.NextStepCallback;

import app.support.EventState;

import tickets.sync.OwnedTicketGroup;

import checkbox.StringResource;

import callbacks.EventStateCallback;

import Wu.D_2;

public final class TicketNameCheckAction implements lv.a_2 {
    public final boolean isNameMatch;
    public final NextStepCallback onMatch;
    public final OwnedTicketGroup ticketData;
    public final EventStateCallback onMismatch;
    public TicketNameCheckAction(boolean b, NextStepCallback nextStepCallback, OwnedTicketGroup ownedTicketGroup, EventStateCallback eventStateCallback) {
        boolean result = b;
        NextStepCallback callback = nextStepCallback;
        OwnedTicketGroup ticket = ownedTicketGroup;
        EventStateCallback mismatch = eventStateCallback;
        isNameMatch = result;
        onMatch = callback;
        ticketData = ticket;
        onMismatch = mismatch;
    }

    @Override
    public final Object invoke() {
        // Exactly one callback runs per invocation, and ticketData is read only when the names
        // match.
        if (isNameMatch) {
            StringResource cbItem = new StringResource(2132018066, ticketData.eventName);
            onMatch.invoke(cbItem);
        } else {
            EventState.EventStateCanceled eventState = EventState.EventStateCanceled.TicketHasWrongName;
            onMismatch.invoke(eventState);
        }

        return D_2.a;
    }
}
