/*
 * Keeps one form model and, on each invoke, passes it with the supplied Composer to j_2.e, always
 * with flags from updateChangedFlags(1).
 */
package dramerix;

import compose.Composer;
import compose.ComposerUtils;

import runtime.Unit;

import tasks.Function2;

public final class FormSimpleLambda implements Function2 {
    public final com.stripe.android.paymentelement.embedded.form.i_2.a_2 formModel;

    public FormSimpleLambda(com.stripe.android.paymentelement.embedded.form.i_2.a_2 formModel, int changed) {
        this.formModel = formModel;
    }

    /**
     * Throws ClassCastException for a non-Composer first argument or a non-Integer second
     * argument, whose value is otherwise unused.
     */
    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        com.stripe.android.paymentelement.embedded.form.j_2.e(this.formModel, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
