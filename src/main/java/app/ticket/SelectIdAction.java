/*
 * Callback that sets a flag state to false and then passes the item's id to onSelected.
 */
package app.ticket;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import runtime.MutableState;

import lang.Unit;

import tasks.Function0;

public final class SelectIdAction implements Function0 {
    public final TicketItem itemHolder;
    public final Function1 onSelected;
    public final MutableState flagState;

    public SelectIdAction(Function1 function1, TicketItem ticketItem, MutableState mutableState) {
        this.onSelected = function1;
        this.itemHolder = ticketItem;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        // The id is read from the item when the callback runs; the flag is already false by the
        // time onSelected is called.
        ID id = this.itemHolder.getId();
        this.onSelected.invoke(id);
        return Unit.INSTANCE;
    }
}
