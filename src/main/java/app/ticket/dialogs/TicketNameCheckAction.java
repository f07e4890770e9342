package app.ticket.dialogs;

import kotlin.jvm.functions.Function0;

import app.sell.integrity.NextStepCallback;

import app.support.EventState;

import tickets.sync.OwnedTicketGroup;

import app.ui.resources.StringResource;

import callbacks.EventStateCallback;

import kotlin.Unit;

/**
 * On a name match, passes onMatch a message built with the event name; otherwise reports
 * TicketHasWrongName to onMismatch. Exactly one callback fires per call.
 */
public final class TicketNameCheckAction implements Function0 {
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
        if (isNameMatch) {
            // ticketData must be non-null when the names match; it is not read otherwise.
            StringResource cbItem = new StringResource(2132018066, ticketData.eventName);
            onMatch.invoke(cbItem);
        } else {
            EventState.EventStateCanceled eventState = EventState.EventStateCanceled.TicketHasWrongName;
            onMismatch.invoke(eventState);
        }

        return Unit.INSTANCE;
    }
}
