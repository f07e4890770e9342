/*
 * Chooses between two string resources by the stored isNameMatch flag and hands the chosen one to
 * the matching callback: onMatch for a match, onMismatch otherwise. Exactly one callback runs per
 * invocation, and the result is always D_2.a.
 */
package app.ticket.dialogs;

import app.sell.integrity.NextStepCallback;

import checkbox.StringResource;

import Wu.D_2;

public final class ShowNameResultAction implements lv.a_2 {
    public final boolean isNameMatch;
    public final NextStepCallback onMatch;
    public final io.intercom.android.sdk.survey.ui.questiontype.h_2 onMismatch;
    public ShowNameResultAction(boolean b, NextStepCallback nextStepCallback, io.intercom.android.sdk.survey.ui.questiontype.h_2 mismatchCallback) {
        isNameMatch = b;
        onMatch = nextStepCallback;
        onMismatch = mismatchCallback;
    }

    @Override
    public final Object invoke() {
        StringResource result;
        if (this.isNameMatch) {
            result = new StringResource(2132018058);
            onMatch.invoke(result);
        }
        else {
            result = new StringResource(2132018065);
            onMismatch.invoke(result);
        }

        return D_2.a;
    }
}
