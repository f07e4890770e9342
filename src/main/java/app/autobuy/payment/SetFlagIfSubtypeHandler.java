/*
 * Sets a boolean state to true only when the captured form is an AutoBuyForm.CreateState and
 * enabled is true. For other form kinds, or a null form, the state stays as it is.
 */
package app.autobuy.payment;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.MutableState;

public final class SetFlagIfSubtypeHandler implements Function1 {
    public final AutoBuyForm form;
    public final boolean enabled;
    public final MutableState state;

    public SetFlagIfSubtypeHandler(AutoBuyForm form, boolean enabled, MutableState state) {
        this.form = form;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        String text = (String) argument;
        if ((this.form instanceof AutoBuyForm.CreateState) && this.enabled) {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
