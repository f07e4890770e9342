package app.checkout2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements Function2 {
    public final PaymentMethodViewModel viewModel;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function1 callback;

    public ScreenContentLambda(PaymentMethodViewModel paymentMethodViewModel, Function0 first, Function0 second, Function0 third, Function1 callback, int changed) {
        this.viewModel = paymentMethodViewModel;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // changedObj must be an Integer, else the cast throws; RecomposeScopeImplKt.updateChangedFlags always receives 1 here.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Forwards the captured arguments to PaymentContent in constructor order.
        PaymentCardScreenKt.PaymentContent(this.viewModel, this.first, this.second, this.third, this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
