/*
 * Variant 0 tracks the TicketIssuanceMethod step for a draft, then posts a Unit on
 * ticketIssuanceEvents and returns it. Any other variant passes a PaymentMethod to a one-argument
 * function and returns Unit.INSTANCE.
 */
package app.sell.callbacks;

import app.payments.PaymentMethod;
import app.support.EventLiveData;
import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import com.dallaza.android.tracking.source.ListingCreation;
import core.Unit;

import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class TicketIssuanceStepAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public TicketIssuanceStepAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DorsaVelOverviewViewModel this$0 = (DorsaVelOverviewViewModel) this.target;
                Draft it = (Draft) this.argument;
                // Uses the same track-then-post order as the payout and phone verification
                // actions, so the event follows the recorded step.
                ListingCreation.trackStep(this$0.source.listingEvents, it, ListingCreation.Step.TicketIssuanceMethod, false, 32764);
                EventLiveData<Unit> events = this$0.ticketIssuanceEvents;
                Unit unit = Unit.INSTANCE;
                events.postEvent(unit);
                return unit;
            }
            // Here the argument must be a PaymentMethod, or the cast throws ClassCastException.
            default:
                ((Function1) this.target).invoke((PaymentMethod) this.argument);
                return Unit.INSTANCE;
        }
    }
}
