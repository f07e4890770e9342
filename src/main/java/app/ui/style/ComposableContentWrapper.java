/*
 * A two-argument function that runs the StyledText composable again with the modifier, style kind,
 * content and flags it captured, using the Composer it is given.
 */
package app.ui.style;

import androidx.compose.ui.Modifier;

import base.Unit;

import composables.ComposableLambda;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final ComposableLambda $capturedContent;
    public final TextStyleKind $changedFlags;
    public final Modifier $constraints;
    /**
     * Passed unchanged as the last argument of StyledText.
     */
    public final int defaultFlags;
    public final int changed;

    public ComposableContentWrapper(Modifier constraints, TextStyleKind changedFlags, ComposableLambda content, int changed, int defaultFlags) {
        this.$constraints = constraints;
        this.$changedFlags = changedFlags;
        this.$capturedContent = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the captured changed flags before they pass through
        // updateChangedFlags; for example, changed 6 becomes 7.
        int i = ComposerUtils.updateChangedFlags(this.changed | 1);
        StyledTextKt.StyledText(this.$constraints, this.$changedFlags, this.$capturedContent, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
