/*
 * Callback that passes the item's id to onIdReady unless the captured UiState reports loading.
 */
package app.ticket;

import app.ticket.TicketsForActiveEventViewModel.UiState;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

import lang.Unit;

public final class ValidIdAction implements Function0 {
    public final Function1 onIdReady;
    public final TicketItem itemHolder;
    public final UiState stateHolder;

    public ValidIdAction(UiState uiState, Function1 function1, TicketItem ticketItem) {
        this.stateHolder = uiState;
        this.onIdReady = function1;
        this.itemHolder = ticketItem;
    }

    @Override
    public final Object invoke() {
        // While loading is true the click does nothing, and the id is read only when it is
        // actually passed on.
        if (!this.stateHolder.loading) {
            ID id = this.itemHolder.getId();
            this.onIdReady.invoke(id);
        }
        return Unit.INSTANCE;
    }
}
