/*
 * Composable-lambda adapter that renders CartScreenKt.CartNotices from a stored list and click
 * handler, passing along the Composer it receives and L0.L0_2.a(1).
 */
package app.cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ListContentInvoker implements Function2 {
    private final List items;
    private final Function1 onClick;

    /**
     * Only items and onClick are kept and reach the call.
     */
    public ListContentInvoker(List items, int i, Function1 onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer c = (Composer) composer;
        ((Integer) value).intValue();
        CartScreenKt.CartNotices(this.items, this.onClick, c, L0.L0_2.a(1));
        return Unit.INSTANCE;
    }
}
