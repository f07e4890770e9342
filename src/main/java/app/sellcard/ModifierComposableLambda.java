package app.sellcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ModifierComposableLambda implements Function2 {

    public final Modifier modifier;

    /**
     * The int argument is discarded.
     */
    public ModifierComposableLambda(Modifier modifier, int unused) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // The flags are always built from 1. The Integer argument is only checked by the cast.
        PlaceholderKt.EmptyState(modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
