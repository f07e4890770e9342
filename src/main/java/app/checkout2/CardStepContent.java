/*
 * Composable content lambda that renders the payment card form with the captured modifier, form
 * model, view model, focus handler, states, change callback and text style. When invoked with a
 * composer and an Integer, it forwards all of these to PaymentCardForm together with a fixed
 * changed-flags value.
 */
package app.checkout2;

import runtime.ComposeScope;

import runtime.ComposerUtils;

import runtime.ValueState;

import runtime.ObservedState;

import androidx.compose.ui.Modifier;

import app.payment2.PaymentCardFormModel;

import focus.FocusHandler;

import kotlin.jvm.functions.Function1;

import tasks.BiAction;

import lang.UnitValue;

public final class CardStepContent implements BiAction {

    public final PaymentCardFormModel host;
    public final PaymentCardViewModel presenter;
    public final FocusHandler scrollState;
    public final ValueState fieldState;
    public final Function1 onValueChange;
    public final ObservedState textStyle;
    public final ValueState inputState;
    public final Modifier modifier;

    public CardStepContent(Modifier modifier, PaymentCardFormModel host, PaymentCardViewModel presenter, FocusHandler scrollState, ValueState fieldState, Function1 onValueChange, ObservedState textStyle, ValueState inputState, int changedFlags) {
        this.modifier = modifier;
        this.host = host;
        this.presenter = presenter;
        this.scrollState = scrollState;
        this.fieldState = fieldState;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        Integer number = (Integer) obj2;
        // The Integer argument is only unboxed and not otherwise used, so a null here throws.
        number.intValue();
        // The constant given to updateChangedFlags is fixed, so every call passes the same flags
        // whatever the second argument was.
        PaymentCardComposables.PaymentCardForm(this.modifier, this.host, this.presenter, this.scrollState, this.fieldState, this.onValueChange, this.textStyle, this.inputState, composer, ComposerUtils.updateChangedFlags(12607489));
        return UnitValue.INSTANCE;
    }
}
