/*
 * Holds an action and an enabled flag and forwards them to j_2.c on invoke; unlike the other form
 * lambdas, the flags and Composer come first and the action and boolean last.
 */
package dramerix;

import compose.Composer;
import compose.ComposerUtils;

import runtime.Unit;

import tasks.Function0;
import tasks.Function2;

public final class FormToggleLambda implements Function2 {
    public final Function0 action;
    public final boolean enabled;

    /**
     * The parameter order (changed, action, enabled) differs from the call order, so callers must
     * pass the boolean last.
     */
    public FormToggleLambda(int changed, Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        com.stripe.android.paymentelement.embedded.form.j_2.c(ComposerUtils.updateChangedFlags(1), composer, this.action, this.enabled);
        return Unit.INSTANCE;
    }
}
