/*
 * Renders ProgressBars.InfoState with the Composer from the first argument and L0_2.a(1); it holds
 * no state of its own.
 */
package app.ixvitor;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import lv.Function2;

public final class ResetComposable implements Function2 {
    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        ProgressBars.InfoState(composer, L0_2.a(1));
        return Unit.INSTANCE;
    }
}
