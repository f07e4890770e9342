/*
 * Click handler with four behaviours chosen by $t: forward a Secondary action's value, hand a
 * message's raw id to a click handler, share event content, or delegate to a row component. The
 * first three return UnitValue.INSTANCE; the last returns whatever its delegate returns.
 */
package app.ticket.listing;

import common.UnitValue;

import eventrouter.EventScreen;
import app.eventrouter.EventScreenCallbacks;

import notification.inbox.NotificationInboxMessage;

import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;

import kotlin.jvm.functions.Function1;

import app.notifications.ui.MessageClickHandler;

import tasks.NullaryFunction;

public final class RowClickLambda implements NullaryFunction {
    public final int $t;
    public final Object $target;
    public final Object $value;

    public RowClickLambda(int i, Object obj, Object obj2) {
        this.$t = i;
        this.$target = obj;
        this.$value = obj2;
    }

    @Override
    public final Object invoke() {
        // $t selects which captured pair this instance works on
        switch (this.$t) {
            // Mirrors ActionLambda's case 0, but with ListingTicketAction.Secondary instead of
            // Primary.
            case 0:
                ((Function1) this.$target).invoke(((ListingTicketAction.Secondary) this.$value).value);
                return UnitValue.INSTANCE;
            case 1:
                ((MessageClickHandler) this.$target).invoke(((NotificationInboxMessage) this.$value).id.getRaw());
                return UnitValue.INSTANCE;
            case 2:
                {
                    // In case 2 the roles are swapped: $target holds the screen content and $value
                    // holds the callbacks.
                    EventScreen.ScreenState.Content content = (EventScreen.ScreenState.Content) this.$target;
                    String trackingUrl = content.copy.getTrackingUrl();
                    // Without a tracking URL nothing is shared, yet the case still returns
                    // UnitValue.INSTANCE; otherwise onShare gets the title and then the URL.
                    if (trackingUrl != null) {
                        ((EventScreenCallbacks) this.$value).onShare.invoke(content.copy.getTitle(), trackingUrl);
                    }
                    return UnitValue.INSTANCE;
                }
            // Every $t above 2 or below 0 lands here, and the result of CollectionRowComponentKt.a
            // is returned unchanged rather than UnitValue.INSTANCE.
            default:
                return CollectionRowComponentKt.a((Function1) this.$target, (CollectionRowData) this.$value);
        }
    }
}
