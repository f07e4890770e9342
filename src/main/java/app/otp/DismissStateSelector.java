/*
 * Turns a dismissed flag into the controller's current DismissResult, or into null when there is
 * nothing to return.
 */
package app.otp;

import kotlin.jvm.functions.Function1;

public final class DismissStateSelector implements Function1 {
    public final DismissController controller;

    public DismissStateSelector(DismissController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException when value is null and ClassCastException when it
        // is not a Boolean.
        boolean isDismissed = (Boolean) value;
        // The result is read from uiState at call time, so each call sees the latest state rather
        // than a captured copy.
        DismissResult result = ((FocusState) controller.uiState.getValue()).getResult();
        if (result == null || !isDismissed) {
            return null;
        }
        return result;
    }
}
