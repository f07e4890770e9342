/*
 * Composable lambda whose flag picks what it draws: a ticket button's content for a captured
 * ButtonStyle, or an embedded payment form for a captured form state. In both cases the changed
 * flags are derived from 1.
 */
package paymentform;

import runtime.Composer;
import runtime.ComposerUtils;

import base.Unit;

import tasks.Function2;

public final class FormStateHandler implements Function2 {
    public final Object arg;
    public final int flag;

    /**
     * Only i2 and obj are kept. i2 picks the branch, and obj must have the type that branch casts
     * to.
     */
    public FormStateHandler(int mask, int i2, Object obj) {
        this.flag = i2;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.flag) {
            case 0: {
                ButtonStyle buttonStyle = (ButtonStyle) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                TicketItem.ButtonContent(buttonStyle, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Any flag other than 0 expects arg to be the form-state type. Any other object
                // throws ClassCastException.
                com.stripe.android.ixretix.embedded.form.i_2.a_2 formState = (com.stripe.android.ixretix.embedded.form.i_2.a_2) this.arg;
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                com.stripe.android.ixretix.embedded.form.j_2.a(formState, composer2, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
