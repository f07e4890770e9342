/*
 * Variant 0 posts a Unit event on a DorsaVelOverviewViewModel's payoutEvents and returns that
 * Unit. Any other variant invokes target as a Function0 and returns Unit.INSTANCE.
 */
package app.sell.callbacks;

import app.support.EventLiveData;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import core.Unit;

import tasks.Function0;

public final class DorsaVelEmitAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    public DorsaVelEmitAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                EventLiveData<Unit> events = ((DorsaVelOverviewViewModel) this.target).payoutEvents;
                Unit unit = Unit.INSTANCE;
                events.postEvent(unit);
                return unit;
            }
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
