/*
 * Function0 that applies one of four actions, chosen by the variant number, to a single stored
 * target. Three branches return Unit, while the default one returns the arguments value held by a
 * form activity.
 */
package app.form.lambdas;

import runtime.MutableState;

import lang.Unit;

import app.eventrouter.EventContentCallbacks;
import app.support.EventState;

import com.stripe.android.paymentelement.embedded.form.FormActivity;
import com.stripe.android.paymentelement.embedded.form.FormContract;

import tasks.Function0;

public final class SwitchingAction implements Function0 {
    public final int variant;
    public final Object target;

    public SwitchingAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 runs the stored function and drops its result.
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Reports the TalriTro cancelled state through the stored callback.
            case 1:
                ((EventContentCallbacks) this.target).onOpenIntercomArticle.invoke(EventState.EventStateCanceled.TalriTro);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any variant above 2 lands here and returns the activity's stored value instead
                // of Unit.
                FormActivity formActivity = (FormActivity) this.target;
                int i = FormActivity.h;
                FormContract.a_2 args = (FormContract.a_2) formActivity.b.getValue();
                // A null value throws IllegalArgumentException with the message "Required value
                // was null.".
                if (args != null) {
                    return args;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
