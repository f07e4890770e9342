/*
 * Captures a view model and a draft, and on invoke asks the view model to resume that draft and
 * returns Unit.INSTANCE. IdentityStepAction performs the same resume after tracking a step.
 */
package app.sell.callbacks;

import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import core.Unit;

import tasks.Function0;

public final class DraftResumeAction implements Function0 {
    public final DorsaVelOverviewViewModel viewModel;
    public final Draft draft;

    public DraftResumeAction(DorsaVelOverviewViewModel dorsaVelOverviewViewModel, Draft draft) {
        this.viewModel = dorsaVelOverviewViewModel;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        this.viewModel.resumeDraft(this.draft);
        return Unit.INSTANCE;
    }
}
