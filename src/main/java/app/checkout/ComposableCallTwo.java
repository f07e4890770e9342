/*
 * Stores the arguments of one CheckoutScreens.CheckoutSummary call, including a caller-supplied
 * flag value, and repeats that call each time it is invoked with a composer.
 */
package app.checkout;

import app.payment2.UserDetailsResult;

import ui.button.ButtonState;

import kotlin.jvm.functions.Function1;

public final class ComposableCallTwo implements lv.o_2 {
    public final UserDetailsResult.Success $viewState;
    public final ButtonState $navigator;
    public final lv.a_2 $onBack;
    public final lv.a_2 $onRetry;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final String $title;
    public final int $flags;

    public ComposableCallTwo(UserDetailsResult.Success success, ButtonState buttonState, lv.a_2 function0, lv.a_2 function02, Function1 function1, Function1 function12, String str, int i) {
        this.$viewState = success;
        this.$navigator = buttonState;
        this.$onBack = function0;
        this.$onRetry = function02;
        this.$onSelect = function1;
        this.$onChange = function12;
        this.$title = str;
        // $flags is the only stored value that is changed before use. invoke ORs in 1 and passes
        // the result through L0.L0_2.a.
        this.$flags = i;
    }

    public final void invoke(L0.h_2 composer, int i) {
        // With $flags of 0, the value handed to L0.L0_2.a is 1; with 6, it is 7, because the low
        // bit is always set here.
        CheckoutScreens.CheckoutSummary(this.$viewState, this.$navigator, this.$onBack, this.$onRetry, this.$onSelect, this.$onChange, this.$title, composer, L0.L0_2.a(this.$flags | 1));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unpacks the generic arguments. A non-Number second argument throws ClassCastException.
        invoke((L0.h_2)obj, ((Number)obj2).intValue());
        return Wu.D_2.a;
    }

    
}
