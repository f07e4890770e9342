package app.ixvitor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierIntComposable implements Function2 {
    public final int value;
    public final Modifier modifier;
    public final int flags;

    /**
     * value comes before modifier here, but SplitProgress takes the modifier first and the value
     * after the composer.
     */
    public ModifierIntComposable(int value, int flags, Modifier modifier) {
        this.value = value;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // Stored flags 8 become 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ProgressBars.SplitProgress(modifier, composer, value, changedFlags);
        return Unit.INSTANCE;
    }
}
