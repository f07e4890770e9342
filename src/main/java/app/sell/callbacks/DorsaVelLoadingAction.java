/*
 * Variant 0 posts a Unit event on a DorsaVelOverviewViewModel's refreshEvents and returns that
 * Unit. Any other variant sets a MutableState to true.
 */
package app.sell.callbacks;

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;

import app.support.EventLiveData;
import core.Unit;
import runtime.MutableState;
import tasks.Function0;

public final class DorsaVelLoadingAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    public DorsaVelLoadingAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                EventLiveData<Unit> events = ((DorsaVelOverviewViewModel) this.target).refreshEvents;
                Unit unit = Unit.INSTANCE;
                events.postEvent(unit);
                return unit;
            }
            default:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
