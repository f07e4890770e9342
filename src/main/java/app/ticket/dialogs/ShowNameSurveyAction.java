/*
 * Two-way name check. When isNameMatch is true, it builds a string resource paired with the ticket
 * group's eventName and passes it to onMatch; otherwise it passes a resource with no extra
 * argument to onMismatch.
 */
package app.ticket.dialogs;

import app.sell.integrity.NextStepCallback;

import tickets.sync.OwnedTicketGroup;

import checkbox.StringResource;

import Wu.D_2;

public final class ShowNameSurveyAction implements lv.a_2 {
    public final boolean isNameMatch;
    public final NextStepCallback onMatch;
    public final OwnedTicketGroup ticketData;
    public final io.intercom.android.sdk.survey.ui.questiontype.h_2 onMismatch;
    public ShowNameSurveyAction(boolean b, NextStepCallback nextStepCallback, OwnedTicketGroup ownedTicketGroup, io.intercom.android.sdk.survey.ui.questiontype.h_2 mismatchCallback) {
        isNameMatch = b;
        onMatch = nextStepCallback;
        ticketData = ownedTicketGroup;
        onMismatch = mismatchCallback;
    }

    @Override
    public final Object invoke() {
        StringResource result;

        if(this.isNameMatch) {
            // ticketData is only read on the match path, so a mismatch never touches the ticket
            // group.
            result = new StringResource(2132018062, ticketData.eventName);
            onMatch.invoke(result);
        }
        else {
            result = new StringResource(2132018064);
            onMismatch.invoke(result);
        }
        return D_2.a;
    }
}
