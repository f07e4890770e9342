/*
 * Runs one of three no-argument actions, chosen by variant. 0 calls runIfInactive on a
 * GuardedCallback and returns Unit. 1 builds a new bacs i_2.b_2 from the
 * BacsMandateConfirmationActivity. Any other value returns DisplayTracker.currentState for the
 * tracker.
 */
package app.tickets.internal;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract;

import display.DisplayTracker;

public final class BacsMandateAction implements tasks.Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final Object target;

    public BacsMandateAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((GuardedCallback) this.target).runIfInactive();
                return common.Unit.INSTANCE;
            case 1:
                BacsMandateConfirmationActivity bacsMandateConfirmationActivity = (BacsMandateConfirmationActivity) this.target;
                int stable = BacsMandateConfirmationActivity.d;
                // Reads the activity's b holder through getValue, casts the value to
                // BacsMandateConfirmationContract.a_2, and wraps it in a fresh b_2 on each call.
                return new com.stripe.android.paymentsheet.paymentdatacollection.bacs.i_2.b_2((BacsMandateConfirmationContract.a_2) bacsMandateConfirmationActivity.b.getValue());
            default:
                // Negative variants and those above 1 also fall here.
                return DisplayTracker.currentState((DisplayTracker) this.target);
        }
    }
}
