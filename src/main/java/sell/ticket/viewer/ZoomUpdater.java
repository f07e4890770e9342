/*
 * A three-argument function that multiplies the scale state by the first argument, keeps the scale
 * at least 1.0, and combines the duration state's e_2 with the second argument's field a through
 * e_2.h; the third argument must be a Float and is ignored.
 */
package sell.ticket.viewer;

import L0.n0_2;

import Wu.D_2;

import e1.e_2;

import lv.p_2;

public final class ZoomUpdater implements p_2 {
    public final n0_2 scaleState;
    public final n0_2 durationState;

    public ZoomUpdater(n0_2 mutableState, n0_2 mutableState2) {
        this.scaleState = mutableState;
        this.durationState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float zoom = ((Float) obj).floatValue();
        long j = ((e_2) obj2).a;
        ((Float) obj3).floatValue();
        n0_2 mutableState = this.scaleState;
        mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() * zoom));
        // The clamp runs after the multiply: a scale of 1.5 times a zoom of 0.5 gives 0.75, which
        // is reset to 1.0.
        if (((Number) mutableState.getValue()).floatValue() < 1.0f) {
            mutableState.setValue(Float.valueOf(1.0f));
        }
        this.durationState.setValue(new e_2(e_2.h(((e_2) this.durationState.getValue()).a, j)));
        return D_2.a;
    }
}
