/*
 * Keeps a form model and two actions and, when invoked, passes them with the supplied Composer to
 * j_2.b, always with flags from updateChangedFlags(1).
 */
package dramerix;

import compose.Composer;
import compose.ComposerUtils;

import runtime.Unit;

import tasks.Function0;
import tasks.Function2;

public final class FormPaymentLambda implements Function2 {
    public final com.stripe.android.paymentelement.embedded.form.i_2.a_2 formModel;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public FormPaymentLambda(com.stripe.android.paymentelement.embedded.form.i_2.a_2 formModel, Function0 firstAction, Function0 secondAction, int changed) {
        this.formModel = formModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    /**
     * Throws ClassCastException if the first argument is not a Composer or the second is not an
     * Integer, and NullPointerException if the second is null.
     */
    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        com.stripe.android.paymentelement.embedded.form.j_2.b(this.formModel, this.firstAction, this.secondAction, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
