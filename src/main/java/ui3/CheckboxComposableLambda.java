/*
 * Stores an enabled flag, a ButtonKt element, a Modifier and a change mask at construction. Every
 * invoke replays the same values, so a new instance is needed to render with different ones.
 */
package ui3;

import androidx.compose.ui.Modifier;
import core.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

/**
 * Calls MelbeVoViewModel.Content with the captured arguments and the composer it is given.
 */
public final class CheckboxComposableLambda implements Function2 {
    public final boolean enabled;
    public final ButtonKt element;
    public final Modifier modifier;
    /**
     * The lowest bit is forced on before updateChangedFlags, so 2 becomes 3.
     */
    public final int changed;

    public CheckboxComposableLambda(boolean enabled, ButtonKt buttonKt, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.element = buttonKt;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; its value is not read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        MelbeVoViewModel.Content(this.enabled, this.element, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
