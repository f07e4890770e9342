package app.notifications.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PaymentSheetBodyLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onMessageClick;
    public final AddPaymentMethodViewModel addPaymentMethodViewModel;

    public PaymentSheetBodyLambda(Function0 onDismiss, Function1 onMessageClick, AddPaymentMethodViewModel addPaymentMethodViewModel, int i) {
        this.onDismiss = onDismiss;
        this.onMessageClick = onMessageClick;
        this.addPaymentMethodViewModel = addPaymentMethodViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only cast-checked; NotificationInboxScreen always receives
        // RecomposeScopeImplKt.updateChangedFlags(1).
        NotificationInboxScreenKt.NotificationInboxScreen(this.onDismiss, this.onMessageClick, this.addPaymentMethodViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
