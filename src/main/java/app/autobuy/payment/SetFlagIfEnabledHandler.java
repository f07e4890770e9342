/*
 * Sets a shared boolean state to true on every call while enabled is true, and does nothing while
 * it is false. The argument only has to be a String.
 */
package app.autobuy.payment;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.MutableState;

public final class SetFlagIfEnabledHandler implements Function1 {
    public final boolean enabled;
    public final MutableState state;

    public SetFlagIfEnabledHandler(MutableState state, boolean enabled) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        String text = (String) argument;
        if (this.enabled) {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
