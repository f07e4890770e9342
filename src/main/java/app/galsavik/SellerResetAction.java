/*
 * No-argument action that writes Boolean.FALSE into inputState and then hands the captured int,
 * boxed as an Integer, to the errorState callback.
 */
package app.galsavik;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SellerResetAction implements Function0 {
    public final int $value;
    public final MutableState inputState;
    public final Function1 errorState;

    public SellerResetAction(MutableState inputState, Function1 errorState, int value) {
        this.inputState = inputState;
        this.errorState = errorState;
        this.$value = value;
    }

    public final Object invoke() {
        Boolean collapsed = Boolean.FALSE;
        this.inputState.setValue(collapsed);
        // Boxing happens on each call. The state is already false by the time the callback runs.
        Integer value = this.$value;
        this.errorState.invoke(value);
        return Unit.INSTANCE;
    }
}
