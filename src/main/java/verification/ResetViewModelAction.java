/*
 * Clears the view model's front document URI and rebuilds its screen items, returning Unit.
 */
package verification;

import base.Unit;

public final class ResetViewModelAction implements tasks.Function0 {
    public final DocumentUploadViewModel viewModel;

    public ResetViewModelAction(DocumentUploadViewModel documentUploadViewModel) {
        this.viewModel = documentUploadViewModel;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        DocumentUploadViewModel documentUploadViewModel = this.viewModel;
        // The URI is cleared first so that buildScreenItems works from the cleared value.
        documentUploadViewModel.documentFrontUri = null;
        documentUploadViewModel.buildScreenItems();
        return Unit.INSTANCE;
    }
}
