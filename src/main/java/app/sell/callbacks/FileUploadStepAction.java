/*
 * Bound to one view model and one draft at construction, so every invoke repeats both the tracking
 * call and the upload resume for that same draft.
 */
package app.sell.callbacks;

import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import com.dallaza.android.tracking.source.ListingCreation;
import core.Unit;

import tasks.Function0;

/**
 * Tracks the FileUpload step, then resumes the upload for the captured draft.
 * DorsaVelDraftAction's variant 0 resumes without tracking.
 */
public final class FileUploadStepAction implements Function0 {
    public final DorsaVelOverviewViewModel viewModel;
    public final Draft draft;

    public FileUploadStepAction(DorsaVelOverviewViewModel dorsaVelOverviewViewModel, Draft draft) {
        this.viewModel = dorsaVelOverviewViewModel;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        DorsaVelOverviewViewModel this$0 = this.viewModel;
        Draft it = this.draft;
        // Tracking runs first, so the step is already recorded if resumeFileUpload throws.
        ListingCreation.trackStep(this$0.source.listingEvents, it, ListingCreation.Step.FileUpload, false, 32764);
        this$0.resumeFileUpload(it);
        return Unit.INSTANCE;
    }
}
