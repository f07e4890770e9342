package app.cart;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Stateless callback that redraws the cart placeholder and holds no captured values.
 */
public final class PreviewLambda implements tasks.Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        CartScreenKt.CartPlaceholder(c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
