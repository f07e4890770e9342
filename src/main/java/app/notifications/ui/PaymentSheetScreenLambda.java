package app.notifications.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import notification.inbox.NotificationInboxMessage;

public final class PaymentSheetScreenLambda implements Function2 {
    public final NotificationInboxMessage message;
    public final NotificationItemState notification;

    /**
     * The trailing int is accepted but not stored.
     */
    public PaymentSheetScreenLambda(NotificationInboxMessage message, NotificationItemState notification, int i) {
        this.message = message;
        this.notification = notification;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike the other wrappers, this flag is a fixed RecomposeScopeImplKt.updateChangedFlags(9) rather than a value derived
        // from a stored changed.
        NotificationItemKt.NotificationItem(this.message, this.notification, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
