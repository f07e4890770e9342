/*
 * Captures the text, Modifier, variant, change mask and default mask for ElementDecorations.Label
 * and replays them with the Composer given to invoke.
 */
package ui3;

import androidx.compose.ui.Modifier;
import core.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class LabelComposableLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int variant;
    public final int changed;
    public final int defaultMask;

    public LabelComposableLambda(String text, Modifier modifier, int variant, int changed, int defaultMask) {
        this.text = text;
        this.modifier = modifier;
        this.variant = variant;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // Label takes the arguments in a different order from the fields: modifier before text,
        // the flags before the composer, and defaultMask last. Keep this order in step if either
        // signature changes.
        ElementDecorations.Label(this.modifier, this.text, this.variant, flags, composer, this.defaultMask);
        return Unit.INSTANCE;
    }
}
