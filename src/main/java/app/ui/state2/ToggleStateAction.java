/*
 * One invoke target with three behaviours fixed by mode. Mode 0 sets the n0_2 target to true, mode
 * 1 sets it to false, and any other mode sends ScreenEvent.Default.INSTANCE to a Function1 target.
 */
package app.ui.state2;

import L0.n0_2;
import Wu.D_2;
import events.ScreenEvent;
import kotlin.jvm.functions.Function1;
import lv.a_2;

public final class ToggleStateAction implements a_2 {
    public final int mode;
    public final Object target;

    public ToggleStateAction(Object target, int mode) {
        this.mode = mode;
        // The target must match the mode, because invoke casts it without checking, and a mismatch
        // throws ClassCastException.
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ((n0_2) target).setValue(Boolean.TRUE);
                return D_2.a;
            case 1:
                ((n0_2) target).setValue(Boolean.FALSE);
                return D_2.a;
            default:
                ((Function1) target).invoke(ScreenEvent.Default.INSTANCE);
                return D_2.a;
        }
    }
}
