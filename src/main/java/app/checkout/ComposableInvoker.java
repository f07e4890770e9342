package app.checkout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ComposableInvoker implements Function2 {
    public final String $label;
    public final Function1 $onAction;

    public ComposableInvoker(String str, Function1 function1, int i) {
        this.$label = str;
        this.$onAction = function1;
    }

    public final void invoke(Composer composer, int i) {
        // Both the constructor's int and this int are ignored. The flag value passed on is always
        // the fixed RecomposeScopeImplKt.updateChangedFlags(1).
        CheckoutScreens.TermsAndConditionsText(this.$label, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
