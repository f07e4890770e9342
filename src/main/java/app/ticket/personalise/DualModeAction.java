package app.ticket.personalise;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DualModeAction implements Function0 {

    public final int mode;
    public final Object target;

    /**
     * The type of target must match mode. Mode 0 needs a Function0, and other modes need a
     * MutableState2 holding a Number; anything else throws ClassCastException.
     */
    public DualModeAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 runs the wrapped action; any other mode reads the wrapped state as a float.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return Float.valueOf(((Number) ((MutableState) this.target).getValue()).floatValue());
        }
    }
}
