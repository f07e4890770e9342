package app.checkout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.payment2.UserDetailsResult;

import ui.button.ButtonState;

import kotlin.jvm.functions.Function1;

/**
 * Constructor arguments are stored in the order CheckoutSummary takes them, so reordering either
 * side swaps callbacks silently.
 */
public final class ComposableCallTwo implements Function2 {
    public final UserDetailsResult.Success $viewState;
    public final ButtonState $navigator;
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final String $title;
    public final int $flags;

    public ComposableCallTwo(UserDetailsResult.Success success, ButtonState buttonState, Function0 function0, Function0 function02, Function1 function1, Function1 function12, String str, int i) {
        this.$viewState = success;
        this.$navigator = buttonState;
        this.$onBack = function0;
        this.$onRetry = function02;
        this.$onSelect = function1;
        this.$onChange = function12;
        this.$title = str;
        this.$flags = i;
    }

    public final void invoke(Composer composer, int i) {
        // Bit 0 is always forced on, so flags 6 become 7 and flags 1 stay 1. The composer's own
        // int is ignored.
        CheckoutScreens.CheckoutSummary(this.$viewState, this.$navigator, this.$onBack, this.$onRetry, this.$onSelect, this.$onChange, this.$title, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }

    
}
