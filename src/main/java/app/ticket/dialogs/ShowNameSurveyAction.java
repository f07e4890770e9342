package app.ticket.dialogs;

import kotlin.jvm.functions.Function0;

import app.sell.integrity.NextStepCallback;

import tickets.sync.OwnedTicketGroup;

import app.ui.resources.StringResource;

import kotlin.Unit;

/**
 * Like ShowNameResultAction, but the match message includes the event name, so ticketData is read
 * only on a match and may be null otherwise.
 */
public final class ShowNameSurveyAction implements Function0 {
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
            result = new StringResource(2132018062, ticketData.eventName);
            onMatch.invoke(result);
        }
        else {
            // The mismatch message takes no arguments.
            result = new StringResource(2132018064);
            onMismatch.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
