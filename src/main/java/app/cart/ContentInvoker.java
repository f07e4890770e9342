/*
 * Composable-lambda adapter that renders CartScreenKt.CartScreen with the stored AccessConfig, the
 * supplied Composer and L0.L0_2.a(1). Its own Integer argument is unboxed and otherwise ignored.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentInvoker implements Function2 {
    private final AccessConfig content;

    public ContentInvoker(AccessConfig content, int i) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer c = (Composer) composer;
        ((Integer) value).intValue();
        CartScreenKt.CartScreen(this.content, c, L0.L0_2.a(1));
        return Unit.INSTANCE;
    }
}
