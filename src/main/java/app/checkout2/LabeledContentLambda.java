package app.checkout2;

import androidx.navigation.NavHostController;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LabeledContentLambda implements Function2 {
    public final Modifier modifier;
    public final NavHostController data;
    public final String label;
    public final PaymentMethodViewModel viewModel;
    public final Function0 first;
    public final Function0 second;
    public final Function1 callback;

    public LabeledContentLambda(Modifier modifier, NavHostController data, String label, PaymentMethodViewModel paymentMethodViewModel, Function0 first, Function0 second, Function1 callback, int changed) {
        this.modifier = modifier;
        this.data = data;
        this.label = label;
        this.viewModel = paymentMethodViewModel;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // changedObj must be an Integer or the cast throws; the constructor's changed value is not
        // kept, and 1 is always passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments are forwarded to PaymentCardScreen in the order they were captured.
        PaymentCardScreenKt.PaymentCardScreen(this.modifier, this.data, this.label, this.viewModel, this.first, this.second, this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
