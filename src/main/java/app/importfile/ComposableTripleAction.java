/*
 * Holds a modifier, a label, four Function0 callbacks and an enabled flag, and when invoked
 * renders ImportedFileScreenKt.ImportedFileScreen with them in the captured order, followed by the
 * Composer taken from the first argument. The second argument must be an Integer; only its type is
 * checked.
 */
package app.importfile;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import androidx.compose.ui.d_2;

import lv.Function0;
import lv.Function2;

public final class ComposableTripleAction implements Function2 {
    public final d_2 modifier;
    public final String label;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final boolean enabled;

    public ComposableTripleAction(d_2 modifier, String label, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, boolean enabled, int unusedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // The change flags are built from the fixed constant 27655, not from any captured value.
        int changedFlags = L0_2.a(27655);
        ImportedFileScreenKt.ImportedFileScreen(modifier, label, onFirst, onSecond, onThird, onFourth, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
