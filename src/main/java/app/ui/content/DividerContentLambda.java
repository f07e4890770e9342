package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import L0.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state. Passes only the composer and a fixed 1 to dividerContent.
 */
public final class DividerContentLambda implements Function2 {
    public DividerContentLambda() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        ContentComposables.dividerContent((h_2) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
