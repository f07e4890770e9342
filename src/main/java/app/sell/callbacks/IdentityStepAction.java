/*
 * Records the Identity step of listing creation for a captured draft, then asks the same view
 * model to resume that draft, and returns Unit.INSTANCE.
 */
package app.sell.callbacks;

import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import com.dallaza.android.tracking.source.ListingCreation;
import core.Unit;

import tasks.Function0;

public final class IdentityStepAction implements Function0 {
    public final DorsaVelOverviewViewModel viewModel;
    public final Draft draft;

    public IdentityStepAction(DorsaVelOverviewViewModel dorsaVelOverviewViewModel, Draft draft) {
        this.viewModel = dorsaVelOverviewViewModel;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        DorsaVelOverviewViewModel this$0 = this.viewModel;
        Draft it = this.draft;
        // Tracking comes before resumeDraft, so the step is recorded even if resuming throws.
        ListingCreation.trackStep(this$0.source.listingEvents, it, ListingCreation.Step.Identity, false, 32764);
        this$0.resumeDraft(it);
        return Unit.INSTANCE;
    }
}
