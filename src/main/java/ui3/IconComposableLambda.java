/*
 * Binds a SelectionOptions and a Modifier to ElementDecorations.Icon so the icon can be emitted
 * later from just a Composer. invoke passes updateChangedFlags(1) whatever changed value the
 * constructor received.
 */
package ui3;

import androidx.compose.ui.Modifier;
import core.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class IconComposableLambda implements Function2 {
    public final SelectionOptions options;
    public final Modifier modifier;

    public IconComposableLambda(SelectionOptions selectionOptions, Modifier modifier, int changed) {
        this.options = selectionOptions;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, which the cast and getClass check.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposerUtils.updateChangedFlags(1);
        ElementDecorations.Icon(this.options, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
