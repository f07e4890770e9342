/*
 * Each invocation builds a string resource paired with the stored ticket group's eventName and
 * passes it to onShow. eventName is read when invoke runs rather than captured at construction.
 */
package app.ticket.dialogs;

import app.sell.integrity.NextStepCallback;

import tickets.sync.OwnedTicketGroup;

import checkbox.StringResource;

import Wu.D_2;

public final class ShowTicketMessageAction implements lv.a_2 {
    public final NextStepCallback onShow;
    public final OwnedTicketGroup ticketData;
    public ShowTicketMessageAction(NextStepCallback nextStepCallback, OwnedTicketGroup ownedTicketGroup) {
        onShow = nextStepCallback;
        ticketData = ownedTicketGroup;
    }

    @Override
    public final Object invoke() {
        StringResource message = new StringResource(2132018066, ticketData.eventName);
        onShow.invoke(message);
        return D_2.a;
    }
}
