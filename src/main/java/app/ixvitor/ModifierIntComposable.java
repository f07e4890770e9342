/*
 * Renders ProgressBars.SplitProgress for a captured int and modifier.
 */
package app.ixvitor;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import androidx.compose.ui.d_2;

import lv.Function2;

public final class ModifierIntComposable implements Function2 {
    public final int value;
    public final d_2 modifier;
    public final int flags;

    public ModifierIntComposable(int value, int flags, d_2 modifier) {
        this.value = value;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        int changedFlags = L0_2.a(flags | 1);
        // SplitProgress takes the modifier first, the Composer second and the int third, unlike
        // the constructor, which takes the int, the flags and then the modifier; bit 0 of the
        // flags is set first.
        ProgressBars.SplitProgress(modifier, composer, value, changedFlags);
        return Unit.INSTANCE;
    }
}
