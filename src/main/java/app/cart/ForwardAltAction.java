/*
 * Kind 0 runs a wrapped callback, kind 1 posts Unit on the overview view model's cancelEvent, and
 * any other kind calls confirm on profile actions; every branch returns Unit. The constructor
 * order is value then kind, and a value of the wrong type for its kind throws ClassCastException.
 */
package app.cart;

import app.profile.nav.ProfileActions;
import app.support.EventLiveData;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import stdlib.Unit;

public final class ForwardAltAction implements tasks.Function0 {
    public final int kind;
    public final Object value;

    public ForwardAltAction(Object value, int kind) {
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
                EventLiveData<Unit> event = ((DorsaVelOverviewViewModel) value).cancelEvent;
                Unit unit = Unit.INSTANCE;
                event.postEvent(unit);
                return unit;
            }
            default: {
                ((ProfileActions) value).confirm();
                return Unit.INSTANCE;
            }
        }
    }
}
