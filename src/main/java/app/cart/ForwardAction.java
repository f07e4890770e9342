/*
 * Kinds 0 and 1 both just run the wrapped no-argument callback, so they behave identically. Any
 * other kind posts Unit on the overview view model's infoEvent and returns it. The value must
 * match the type its kind casts to.
 */
package app.cart;

import app.support.EventLiveData;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import stdlib.Unit;

public final class ForwardAction implements tasks.Function0 {
    public final int kind;
    public final Object value;

    public ForwardAction(Object value, int kind) {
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
                ((tasks.Function0) value).invoke();
                return Unit.INSTANCE;
            }
            default: {
                EventLiveData<Unit> event = ((DorsaVelOverviewViewModel) value).infoEvent;
                Unit unit = Unit.INSTANCE;
                event.postEvent(unit);
                return unit;
            }
        }
    }
}
