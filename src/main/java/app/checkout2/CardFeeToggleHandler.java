/*
 * Turns a toggle change into a value for valueState: when the toggle is checked or flagState
 * already holds true, the value is forced to true; otherwise it is the firstFlag of a fresh card
 * validation.
 */
package app.checkout2;

import runtime.ValueState;

import kotlin.jvm.functions.Function1;

import lang.UnitValue;

public final class CardFeeToggleHandler implements Function1 {

    public final ValueState flagState;
    public final ValueState valueState;
    public final PaymentCardViewModel presenter;

    public CardFeeToggleHandler(ValueState flagState, ValueState valueState, PaymentCardViewModel presenter) {
        this.flagState = flagState;
        this.valueState = valueState;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing mean a null or non-Boolean argument throws here.
        boolean isChecked = ((Boolean) obj).booleanValue();
        if (isChecked || ((Boolean) this.flagState.getValue()).booleanValue()) {
            this.valueState.setValue(Boolean.TRUE);
        } else {
            this.valueState.setValue(this.presenter.validateCard().firstFlag);
        }
        return UnitValue.INSTANCE;
    }
}
