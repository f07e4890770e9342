/*
 * Variant 0 tracks the PhoneVerification step for a draft, then posts a Unit on
 * phoneVerificationEvents and returns it. Any other variant passes a ConversationAttachment to a
 * one-argument function and returns Unit.INSTANCE. The expected types of target and argument
 * change with the variant.
 */
package app.sell.callbacks;

import app.support.EventLiveData;
import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import com.dallaza.android.tracking.source.ListingCreation;
import conversation.ConversationAttachment;
import core.Unit;

import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class PhoneVerificationStepAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public PhoneVerificationStepAction(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DorsaVelOverviewViewModel this$0 = (DorsaVelOverviewViewModel) this.target;
                Draft it = (Draft) this.argument;
                ListingCreation.trackStep(this$0.source.listingEvents, it, ListingCreation.Step.PhoneVerification, false, 32764);
                // Observers of phoneVerificationEvents are notified only after the tracking call
                // returns.
                EventLiveData<Unit> events = this$0.phoneVerificationEvents;
                Unit unit = Unit.INSTANCE;
                events.postEvent(unit);
                return unit;
            }
            // The function's own result is discarded.
            default:
                ((Function1) this.target).invoke((ConversationAttachment) this.argument);
                return Unit.INSTANCE;
        }
    }
}
