/*
 * Flips an expanded flag by publishing the inverse of expandedState's current value to
 * controller.expandedFlow.
 */
package app.otp;

import L0.MutableState;
import Wu.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStateHandler implements Function1 {
    public final ListingViewModel2 controller;
    public final MutableState expandedState;

    public ToggleStateHandler(ListingViewModel2 controller, MutableState expandedState) {
        this.controller = controller;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).getClass();
        // The new value comes from expandedState, not from the argument, so a state of true
        // publishes false; unboxing throws NullPointerException if the state holds null.
        boolean current = (Boolean) expandedState.getValue();
        // expandedState is read here but never written.
        controller.expandedFlow.k(null, !current ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
