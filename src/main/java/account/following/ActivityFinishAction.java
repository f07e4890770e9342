/*
 * Wraps one of two no-argument actions in a Function0 so either can be passed where a callback is
 * expected. The kind given at construction picks the branch on every invoke, and target must be of
 * the type that branch casts to. Both branches return Unit.
 */
package account.following;

import com.stripe.android.paymentelement.embedded.manage.ManageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards to a callback or finishes the manage activity, selected by kind.
public final class ActivityFinishAction implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityFinishAction(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                unit = Unit.INSTANCE;
                return unit;
            default:
                // Any kind other than 0 lands here, so target must be a ManageActivity or the cast
                // throws; ManageActivity.q runs on it before finish.
                ManageActivity manageActivity = (ManageActivity) target;
                ManageActivity.q(manageActivity);
                manageActivity.finish();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
