/*
 * Captures every argument of CartScreenKt.CartContent so the call can be replayed later as a
 * two-argument composable lambda taking a Composer and an Integer. invoke ignores its Integer
 * argument and derives a new int from the stored flags with the low bit set. It then passes the
 * other fourteen fields, the Composer and that int straight through. Field order mirrors
 * CartContent's parameter order, so adding a parameter means changing the constructor, the fields
 * and the call together.
 */
package app.cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.dallaza.android.core.model.Cart;

import app.closedloop.ClosedLoopUiProvider;
import app.dateformat.RelativeDateFormatter;

public final class CartScreenContent implements Function2 {
    private final androidx.compose.ui.d_2 modifier;
    private final Cart cart;
    private final RelativeDateFormatter state;
    private final ClosedLoopUiProvider actions;
    private final Function0 onCheckout;
    private final Function0 onDismiss;
    private final Function0 onRetry;
    private final Function0 onBack;
    private final Function2 content;
    private final Function0 onClose;
    private final boolean enabled;
    private final Function0 onSelect;
    private final Function1 onChange;
    private final Function1 onNavigate;
    private final int flags;

    public CartScreenContent(androidx.compose.ui.d_2 modifier, Cart cart, RelativeDateFormatter state, ClosedLoopUiProvider actions,
                             Function0 onCheckout, Function0 onDismiss, Function0 onRetry, Function0 onBack,
                             Function2 content, Function0 onClose, boolean enabled, Function0 onSelect,
                             Function1 onChange, Function1 onNavigate, int flags) {
        this.modifier = modifier;
        this.cart = cart;
        this.state = state;
        this.actions = actions;
        this.onCheckout = onCheckout;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.content = content;
        this.onClose = onClose;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onNavigate = onNavigate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Integer) value).intValue();
        // flags | 1 forces the lowest bit on before the value goes through L0.L0_2.a: flags 6
        // becomes 7, and flags 7 stays 7.
        int i = L0.L0_2.a(this.flags | 1);
        // The second argument of invoke is unboxed just above, so a non-Integer value throws
        // before this call, but its number is not used here.
        CartScreenKt.CartContent(
            this.modifier, this.cart, this.state, this.actions,
            this.onCheckout, this.onDismiss, this.onRetry, this.onBack,
            this.content, this.onClose, this.enabled, this.onSelect,
            this.onChange, this.onNavigate, composer2, i
        );
        return Unit.INSTANCE;
    }
}
