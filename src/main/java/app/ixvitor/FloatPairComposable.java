/*
 * Holds two floats and renders ProgressBars.DualProgressBar with x, then y, then the Composer from
 * the first argument, using change flags from the fixed constant 7. The second argument must be an
 * Integer.
 */
package app.ixvitor;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import lv.Function2;

public final class FloatPairComposable implements Function2 {
    public final float x;
    public final float y;

    public FloatPairComposable(float x, float y, int unusedFlags) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        int changedFlags = L0_2.a(7);
        ProgressBars.DualProgressBar(x, y, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
