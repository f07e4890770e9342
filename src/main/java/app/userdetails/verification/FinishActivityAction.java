/*
 * No-argument action that finishes the captured AccountVerificationDoneActivity and returns Unit,
 * calling finish() again on each invocation.
 */
package app.userdetails.verification;

import com.dallaza.android.feature.userdetails.verification.AccountVerificationDoneActivity;

import kotlin.Unit;

import tasks.Function0;

public final class FinishActivityAction implements Function0 {

    public final AccountVerificationDoneActivity activity;

    public FinishActivityAction(AccountVerificationDoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = AccountVerificationDoneActivity.initialValue;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
