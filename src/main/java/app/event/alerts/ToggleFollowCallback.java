/*
 * Serves two one-argument callbacks chosen by $kind. Both write to the captured MutableState.
 */
package app.event.alerts;

import com.dallaza.android.core.model.id.ID;

import java.util.Collection;

import app.eventtickets.TicketType;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import runtime.MutableState;
import util.ListUtils;

public final class ToggleFollowCallback implements Function1 {
    public final MutableState $ids;
    public final int $kind;
    public final Object $ticketType;

    public ToggleFollowCallback(Object obj, MutableState mutableState, int i) {
        this.$kind = i;
        this.$ticketType = obj;
        this.$ids = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 treats $ticketType as a TicketType and the state as a collection of IDs. True
        // adds the type's id with ListUtils.plus, false removes it with ListUtils.minus, and the
        // result replaces the old value.
        switch (this.$kind) {
            case 0:
                ID id = ((TicketType) this.$ticketType).id;
                if (((Boolean) obj).booleanValue()) {
                    this.$ids.setValue(ListUtils.plus((Collection<? extends ID>) this.$ids.getValue(), id));
                } else {
                    this.$ids.setValue(ListUtils.minus((Iterable<? extends ID>) this.$ids.getValue(), id));
                }
                return Unit.INSTANCE;
            default:
                ((Function1) this.$ticketType).invoke(Integer.valueOf(((Number) obj).intValue()));
                // Other kinds pass the argument as an Integer to the Function1 held in
                // $ticketType, then set the state to false, so the handler runs before the state
                // changes.
                this.$ids.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
