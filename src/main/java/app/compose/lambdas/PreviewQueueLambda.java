package app.compose.lambdas;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Ignores its int argument and renders previewQueue with flags computed from 1.
 */
public final class PreviewQueueLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        ArrayDequeSupplier.previewQueue(composer, a);
        return Unit.INSTANCE;
    }
}
