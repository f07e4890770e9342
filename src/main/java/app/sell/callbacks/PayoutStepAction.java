/*
 * Variant 0 records the Payout step for a draft, then posts a Unit on the view model's
 * payoutEvents and returns that Unit. Any other variant unwraps an ImportMode.Regular and passes
 * its value to a one-argument function.
 */
package app.sell.callbacks;

import app.support.EventLiveData;
import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import com.dallaza.android.tracking.source.ListingCreation;
import core.Unit;
import sell.ImportMode;

import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class PayoutStepAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public PayoutStepAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DorsaVelOverviewViewModel this$0 = (DorsaVelOverviewViewModel) this.target;
                // The argument must be a Draft for variant 0 and an ImportMode for the other
                // variants.
                Draft it = (Draft) this.argument;
                // DorsaVelEmitAction's variant 0 posts the same payoutEvents signal but skips this
                // tracking call.
                ListingCreation.trackStep(this$0.source.listingEvents, it, ListingCreation.Step.Payout, false, 32764);
                // Posting follows tracking, so observers get the event only after the step has
                // been recorded.
                EventLiveData<Unit> events = this$0.payoutEvents;
                Unit unit = Unit.INSTANCE;
                events.postEvent(unit);
                return unit;
            }
            // Only the Regular subtype is accepted; any other ImportMode fails the cast with
            // ClassCastException.
            default:
                ((Function1) this.target).invoke(((ImportMode.Regular) (ImportMode) this.argument).value);
                return Unit.INSTANCE;
        }
    }
}
