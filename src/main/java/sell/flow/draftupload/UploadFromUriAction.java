/*
 * Action that, when run, starts a coroutine in the view model's scope that executes
 * ResetDraftAndAddFileContinuation with the captured view model and Uri. It returns Unit without
 * waiting for that work.
 */
package sell.flow.draftupload;

import lang.Unit;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import coroutines.BuildersKt;
import tasks.Function0;

public final class UploadFromUriAction implements Function0 {

    public final TicketUploadExistingDraftViewModel viewModel;

    public final Uri uri;

    public UploadFromUriAction(TicketUploadExistingDraftViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        TicketUploadExistingDraftViewModel viewModel = this.viewModel;
        // Launches the upload work in the view model's coroutine scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dependencies.dispatcher, null, new ResetDraftAndAddFileContinuation(viewModel, this.uri, null), 2);
        return Unit.INSTANCE;
    }
}
