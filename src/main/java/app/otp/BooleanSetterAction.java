/*
 * Runs one of three no-argument actions, chosen by mode: it sets a MutableState to true, sets it
 * to false, or passes false to a one-argument callback, and then returns Unit.
 */
package app.otp;

import L0.MutableState;
import Wu.Unit;
import kotlin.jvm.functions.Function1;
import lv.Function0;

public final class BooleanSetterAction implements Function0 {
    public final int mode;
    public final Object target;

    public BooleanSetterAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // 0 sets the state to true, 1 sets it to false, otherwise false goes to the callback.
        switch (mode) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Every mode other than 0 or 1, negatives included, ends up here, so target must then
            // be a Function1 or the cast throws ClassCastException.
            default:
                ((Function1) target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
