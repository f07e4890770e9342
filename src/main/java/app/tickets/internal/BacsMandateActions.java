/*
 * Runs one of three no-argument actions, chosen by variant. 0 calls runIfInactive on a
 * GuardedCallback. 1 passes the bacs h_2.a_2.a constant to g on the object that p() returns for
 * the activity. Any other value wraps a DisplayTracker's state in a StateHolder.
 */
package app.tickets.internal;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import display.DisplayTracker;

import holders.StateHolder;

public final class BacsMandateActions implements tasks.Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final Object target;

    public BacsMandateActions(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is read once into a local, and each branch casts that local.
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                ((GuardedCallback) obj).runIfInactive();
                return common.Unit.INSTANCE;
            case 1:
                BacsMandateConfirmationActivity bacsMandateConfirmationActivity = (BacsMandateConfirmationActivity) obj;
                int stable = BacsMandateConfirmationActivity.d;
                bacsMandateConfirmationActivity.p().g(com.stripe.android.paymentsheet.paymentdatacollection.bacs.h_2.a_2.a);
                return common.Unit.INSTANCE;
            default:
                // Returns a new StateHolder on every call, holding the state field's value as it
                // is at that moment.
                return new StateHolder(((DisplayTracker) obj).state);
        }
    }
}
