/*
 * Stateless composable-lambda adapter that renders CartScreenKt.CartEmptyState with the given
 * Composer and L0.L0_2.a(1); its Integer argument is unboxed and otherwise ignored.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentInvoker2 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object value) {
        Composer c = (Composer) composer;
        ((Integer) value).intValue();
        CartScreenKt.CartEmptyState(c, L0.L0_2.a(1));
        return Unit.INSTANCE;
    }
}
