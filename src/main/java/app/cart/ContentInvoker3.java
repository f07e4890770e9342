/*
 * Holds the arguments of CartScreenKt.CartFooter, which are a modifier, a cart, a button status
 * and two callbacks. It replays that call each time it is invoked as a composable lambda with a
 * Composer.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.dallaza.android.core.model.Cart;

import ui.button.ButtonState;

public final class ContentInvoker3 implements Function2 {
    private final androidx.compose.ui.d_2 modifier;
    private final Cart cart;
    private final ButtonState status;
    private final Function0 onClick;
    private final Function0 onBack;
    /**
     * Used only after its lowest bit is forced on, so flags 0 becomes 1 and flags 2 becomes 3
     * before going through L0.L0_2.a.
     */
    private final int flags;

    public ContentInvoker3(androidx.compose.ui.d_2 modifier, Cart cart, ButtonState status, Function0 onClick, Function0 onBack, int flags) {
        this.modifier = modifier;
        this.cart = cart;
        this.status = status;
        this.onClick = onClick;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer c = (Composer) composer;
        ((Integer) value).intValue();
        // The Integer argument unboxed just above is discarded; only the stored flags decide the
        // int passed on.
        int i = L0.L0_2.a(this.flags | 1);
        CartScreenKt.CartFooter(this.modifier, this.cart, this.status, this.onClick, this.onBack, c, i);
        return Unit.INSTANCE;
    }
}
