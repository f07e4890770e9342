/*
 * Stores a Pair of TRUE and the discount code's string in a MutableState when invoked.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.core.model.Cart;

public final class DiscountCodeStateSetter implements Function0 {
    public final MutableState state;
    public final Cart.DiscountCode code;

    public DiscountCodeStateSetter(MutableState state, Cart.DiscountCode code) {
        this.state = state;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        // getCode is read when the callback fires, not at construction.
        Pair result = new Pair(Boolean.TRUE, code.getCode());
        state.setValue(result);
        return Unit.INSTANCE;
    }
}
