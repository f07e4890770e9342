/*
 * Copies the four flags of the card validation result into their own state holders, then passes
 * the current card number to the change callback, so the callback runs only after every flag state
 * is refreshed. validateCard is called once per flag, so each flag comes from a separate
 * validation call.
 */
package app.checkout2;

import runtime.ValueState;

import kotlin.jvm.functions.Function1;

import tasks.Action;

import lang.UnitValue;

public final class CardStateSync implements Action {

    public final PaymentCardViewModel presenter;
    public final Function1 onChange;
    public final ValueState cardNumberState;
    public final ValueState firstFlagState;
    public final ValueState secondFlagState;
    public final ValueState thirdFlagState;
    public final ValueState fourthFlagState;

    public CardStateSync(PaymentCardViewModel presenter, Function1 onChange, ValueState cardNumberState, ValueState firstFlagState, ValueState secondFlagState, ValueState thirdFlagState, ValueState fourthFlagState) {
        this.presenter = presenter;
        this.onChange = onChange;
        this.cardNumberState = cardNumberState;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.thirdFlagState = thirdFlagState;
        this.fourthFlagState = fourthFlagState;
    }

    @Override
    public final Object invoke() {
        this.firstFlagState.setValue(this.presenter.validateCard().firstFlag);
        this.secondFlagState.setValue(this.presenter.validateCard().secondFlag);
        this.thirdFlagState.setValue(this.presenter.validateCard().thirdFlag);
        this.fourthFlagState.setValue(this.presenter.validateCard().fourthFlag);
        // The value goes to onChange exactly as cardNumberState holds it, with no cast, so the
        // callback receives whatever object that state stores.
        this.onChange.invoke(this.cardNumberState.getValue());
        return UnitValue.INSTANCE;
    }
}
