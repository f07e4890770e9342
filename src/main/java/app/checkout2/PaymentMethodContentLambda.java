package app.checkout2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.core.model.checkout.PaymentMethod;

public final class PaymentMethodContentLambda implements Function2 {
    public final PaymentCardViewModel owner;
    public final PaymentMethod paymentMethod;
    public final Function0 first;
    public final Function0 second;
    public final int flags;

    public PaymentMethodContentLambda(PaymentCardViewModel paymentCardViewModel, PaymentMethod paymentMethod, Function0 first, Function0 second, int flags) {
        this.owner = paymentCardViewModel;
        this.paymentMethod = paymentMethod;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // changedObj must be an Integer; flags is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags, so flags 2 gives
        // 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Forwards owner, paymentMethod and both actions to PaymentMethodContent.
        PaymentCardComposables.PaymentMethodContent(this.owner, this.paymentMethod, this.first, this.second, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
