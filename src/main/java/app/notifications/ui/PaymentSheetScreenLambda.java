/*
 * Calls NotificationItemKt.NotificationItem for one stored inbox message and item state when
 * invoked with a composer; the Integer argument is ignored.
 */
package app.notifications.ui;

import L0.L0_2;

import L0.h_2;

import Wu.D_2;

import notification.inbox.NotificationInboxMessage;

public final class PaymentSheetScreenLambda implements lv.o_2 {
    public final NotificationInboxMessage message;
    public final NotificationItemState notification;

    public PaymentSheetScreenLambda(NotificationInboxMessage message, NotificationItemState notification, int i) {
        this.message = message;
        this.notification = notification;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // The 9 is a constant passed through L0_2.a, not derived from the constructor's int, which
        // is dropped.
        NotificationItemKt.NotificationItem(this.message, this.notification, composer, L0_2.a(9));
        return D_2.a;
    }
}
