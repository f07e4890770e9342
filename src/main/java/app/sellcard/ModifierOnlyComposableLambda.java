package app.sellcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ModifierOnlyComposableLambda implements Function2 {

    public final Modifier modifier;

    /**
     * The int argument is discarded and not stored.
     */
    public ModifierOnlyComposableLambda(Modifier modifier, int unused) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // The flags always come from 1, whatever Integer the caller passes.
        PlaceholderKt.LoadingScreen(modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
