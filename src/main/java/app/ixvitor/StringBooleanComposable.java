/*
 * Renders ProgressBars.LabelWithIcon with the captured text and enabled flag, followed by the
 * Composer from the first argument.
 */
package app.ixvitor;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import lv.Function2;

public final class StringBooleanComposable implements Function2 {
    public final String text;
    public final boolean enabled;

    public StringBooleanComposable(int unusedFlags, String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // The change flags come from the fixed constant 49 rather than from a captured value.
        int changedFlags = L0_2.a(49);
        ProgressBars.LabelWithIcon(text, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
