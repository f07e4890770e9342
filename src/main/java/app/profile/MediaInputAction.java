/*
 * Chooses an action by kind on an untyped target. Kind 0 reloads the profile view model, kind 1
 * sends the customer-sheet Event to a Function1, kind 2 runs an init action, kind 3 returns the
 * tickets-list reduction of paging items, and any other kind returns a dismiss callback for a
 * Function0. The first three branches return Unit; the other two return the helper's result.
 */
package app.profile;

import beldavo.DorsaVelInitAction;

import com.stripe.android.customersheet.CustomerSheetAction;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

import kotlin.jvm.functions.Function1;

import stdlib.Unit;

import tasks.Function0;

import v4.PagingItems;

public final class MediaInputAction implements Function0 {
    public final int kind;
    public final Object target;

    public MediaInputAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ProfileViewModel) target).load();
                return Unit.INSTANCE;
            case 1: {
                ((Function1) target).invoke(CustomerSheetAction.Event.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((DorsaVelInitAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 3:
                return TicketsListReducerKt.reduce((PagingItems) target);
            default:
                return MediaInputSheetContentKt.dismissCallback((Function0) target);
        }
    }
}
