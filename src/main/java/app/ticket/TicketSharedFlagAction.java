/*
 * Callback that reports a ticket to onResult as a Pair of an ID and a Boolean telling whether the
 * item is shared with the user.
 */
package app.ticket;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import lang.Pair;
import lang.Unit;

import tasks.Function0;

public final class TicketSharedFlagAction implements Function0 {
    public final TicketItem item;
    public final Function1 onResult;

    public TicketSharedFlagAction(TicketItem ticketItem, Function1 function1) {
        this.item = ticketItem;
        this.onResult = function1;
    }

    @Override
    public final Object invoke() {
        // A SharedWithUser item is reported with an ID built from an empty string and TRUE, not
        // with its own id; every other item sends its getId() with FALSE.
        if (this.item instanceof TicketItem.SharedWithUser) {
            this.onResult.invoke(new Pair(new ID(""), Boolean.TRUE));
        } else {
            this.onResult.invoke(new Pair(this.item.getId(), Boolean.FALSE));
        }
        return Unit.INSTANCE;
    }
}
