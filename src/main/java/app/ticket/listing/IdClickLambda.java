/*
 * Click handler that passes the ticketId of a captured ListingTicketAction.RemoveFromSale to a
 * captured callback and returns UnitValue.INSTANCE.
 */
package app.ticket.listing;

import common.UnitValue;

import kotlin.jvm.functions.Function1;

import tasks.NullaryFunction;

public final class IdClickLambda implements NullaryFunction {
    public final Function1 $callback;
    public final ListingTicketAction.RemoveFromSale $data;

    public IdClickLambda(Function1 function1, ListingTicketAction.RemoveFromSale removeFromSale) {
        this.$callback = function1;
        this.$data = removeFromSale;
    }

    @Override
    public final Object invoke() {
        // ticketId is read from $data each time invoke runs, not copied when the handler is built.
        this.$callback.invoke(this.$data.ticketId);
        return UnitValue.INSTANCE;
    }
}
