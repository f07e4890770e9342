package app.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for LoadingContent. It captures nothing, so it always passes
 * updateChangedFlags(1).
 */
public final class NoArgComposeLambda implements Function2 {
    @Override public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FeedbackKt.LoadingContent(composer1, $changed);
        return Unit.INSTANCE;
    }
}
