/*
 * Zero-argument click handler that, when run, hands one captured value to one captured callback
 * and returns UnitValue.INSTANCE. The $t field picks which pairing of $target and $value is used,
 * so one class serves two different actions.
 */
package app.ticket.listing;

import common.UnitValue;

import eventrouter.EventScreen;
import app.eventrouter.EventScreenCallbacks;

import kotlin.jvm.functions.Function1;

import tasks.NullaryFunction;

public final class ActionLambda implements NullaryFunction {
    public final int $t;
    public final Object $target;
    public final Object $value;

    public ActionLambda(int i, Object obj, Object obj2) {
        this.$t = i;
        this.$target = obj;
        this.$value = obj2;
    }

    @Override
    public final Object invoke() {
        // $t selects which captured pair this instance works on
        switch (this.$t) {
            // Case 0 expects $target to be a Function1 and $value a ListingTicketAction.Primary;
            // any other pairing throws ClassCastException when invoked.
            case 0:
                ((Function1) this.$target).invoke(((ListingTicketAction.Primary) this.$value).value);
                return UnitValue.INSTANCE;
            // Every $t other than 0 lands here (1, 7 or -1 alike). The Content's copy is passed to
            // the onSell callback.
            default:
                ((EventScreenCallbacks) this.$target).onSell.invoke(((EventScreen.ScreenState.Content) this.$value).copy);
                return UnitValue.INSTANCE;
        }
    }
}
