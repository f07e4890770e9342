package app.hilt.base;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Draws LoadingContent with the captured modifier. changed gets its lowest bit set first, so 6
 * becomes 7.
 */
public final class ComposableModifierWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ComposableModifierWrapper(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
        this.changed = changedFlags;
    }
    @Override
    public final Object invoke(Object composerObject, Object integerObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)integerObject).intValue();
        int invokedAt = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RemoveEltaRioScreenKt.LoadingContent(modifier, composer, invokedAt);
        return Unit.INSTANCE;
    }
}
