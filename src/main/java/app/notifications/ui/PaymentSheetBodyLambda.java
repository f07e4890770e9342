/*
 * Calls NotificationInboxScreenKt.NotificationInboxScreen with the stored dismiss callback,
 * message-click callback and view model whenever invoked with a composer. The Integer argument is
 * ignored.
 */
package app.notifications.ui;

import L0.L0_2;

import L0.h_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class PaymentSheetBodyLambda implements lv.o_2 {
    public final lv.a_2 onDismiss;
    public final Function1 onMessageClick;
    public final AddPaymentMethodViewModel addPaymentMethodViewModel;

    /**
     * The trailing int is accepted but not stored.
     */
    public PaymentSheetBodyLambda(lv.a_2 onDismiss, Function1 onMessageClick, AddPaymentMethodViewModel addPaymentMethodViewModel, int i) {
        this.onDismiss = onDismiss;
        this.onMessageClick = onMessageClick;
        this.addPaymentMethodViewModel = addPaymentMethodViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // Flags are fixed at 1 through L0_2.a, not taken from any caller value.
        NotificationInboxScreenKt.NotificationInboxScreen(this.onDismiss, this.onMessageClick, this.addPaymentMethodViewModel, composer, L0_2.a(1));
        return D_2.a;
    }
}
