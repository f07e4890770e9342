/*
 * Callback shared by two actions chosen by kind. Kind 0 passes a for-sale item's listing id and
 * hash to a two-argument callback. Any other kind calls ConversationScreenKt.t with a scope and a
 * state.
 */
package app.ticket;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import coroutines.CoroutineScope;

import runtime.MutableState;

import lang.Unit;

import tasks.Function2;
import tasks.Function0;

public final class ListingOrConversationAction implements Function0 {
    public final Object extra;
    public final int kind;
    public final Object target;

    public ListingOrConversationAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function2) this.target).invoke(((TicketItem.ForSale) this.extra).listingId, ((TicketItem.ForSale) this.extra).listingHash);
                return Unit.INSTANCE;
            default:
                // Unlike kind 0, this branch returns the result of the delegate call instead of
                // Unit.
                return ConversationScreenKt.t((CoroutineScope) this.target, (MutableState) this.extra);
        }
    }
}
