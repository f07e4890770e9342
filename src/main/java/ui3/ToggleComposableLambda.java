/*
 * Captures an enabled flag, a ToggleElement and a Modifier so ToggleElementUi.Content can run
 * later with the Composer given to invoke. Each invoke returns Unit.
 */
package ui3;

import androidx.compose.ui.Modifier;
import core.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ToggleComposableLambda implements Function2 {
    public final boolean enabled;
    public final ToggleElement element;
    public final Modifier modifier;
    public final int changed;

    public ToggleComposableLambda(boolean enabled, ToggleElement toggleElement, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.element = toggleElement;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is type-checked as an Integer and not used further.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With changed 2, the value passed to updateChangedFlags is 3.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ToggleElementUi.Content(this.enabled, this.element, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
