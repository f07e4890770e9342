package app.hilt.base;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Same as ComposableWrapperWithModifier but draws ErrorContent. The second argument must be an
 * Integer and is otherwise unused.
 */
public final class ComposableWrapperWithModifierAlt implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final Function0 content;

    public ComposableWrapperWithModifierAlt(int changed, Modifier modifier, Function0 function0) {
        this.modifier = modifier;
        this.content = function0;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerObject, Object intObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)intObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RemoveEltaRioScreenKt.ErrorContent(changedFlags, composer, modifier, content);
        return Unit.INSTANCE;
    }
}
