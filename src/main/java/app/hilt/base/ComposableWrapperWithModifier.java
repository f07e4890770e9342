package app.hilt.base;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Draws SuccessContent with the captured modifier and content. The lowest bit of changed is forced
 * on first, so 0 becomes 1.
 */
public final class ComposableWrapperWithModifier implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final Function0 content;

    public ComposableWrapperWithModifier(int i, Modifier m, Function0 content) {
        this.modifier = m;
        this.content = content;
        this.changed = i;
    }
    @Override
    public final Object invoke(Object composerObject, Object identityObject) {
        Composer composerObj = (Composer)composerObject;
        ((Integer)identityObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RemoveEltaRioScreenKt.SuccessContent(changedFlags, composerObj, this.modifier, this.content);
        return Unit.INSTANCE;
    }
}
