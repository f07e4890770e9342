/*
 * Kind 0 runs a wrapped callback. Kind 1 sends the Started event to the tickets root view model's
 * handleAction. Any other kind posts Unit on the overview view model's helpEvent. Every branch
 * returns Unit.
 */
package app.cart;

import app.support.EventLiveData;
import app.tickets.root.TicketsEvent;
import app.tickets.root.TicketsRootViewModel;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import stdlib.Unit;

public final class NestedInvokeAction implements tasks.Function0 {
    public final int kind;
    public final Object value;

    public NestedInvokeAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((tasks.Function0) value).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                TicketsRootViewModel vm = (TicketsRootViewModel) value;
                // Started is a singleton instance, so repeated calls hand the view model the same
                // event object.
                vm.handleAction(TicketsEvent.Started.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                EventLiveData<Unit> event = ((DorsaVelOverviewViewModel) value).helpEvent;
                Unit unit = Unit.INSTANCE;
                event.postEvent(unit);
                return unit;
            }
        }
    }
}
