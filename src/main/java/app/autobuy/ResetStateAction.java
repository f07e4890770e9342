/*
 * When invoked, replaces a Compose MutableState's value with a fresh CheckoutStep.Step1.
 */
package app.autobuy;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetStateAction implements Function0 {
    public final MutableState state;

    public ResetStateAction(final MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The Step1 is built with null as its only argument, and a new instance is created on each
        // call.
        CheckoutStep.Step1 step = new CheckoutStep.Step1(null);
        state.setValue(step);
        return Unit.INSTANCE;
    }
}
