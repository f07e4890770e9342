/*
 * On each click, starts the view model's continue step as a coroutine and returns at once. The
 * step runs on the view model's IO dispatcher, and the click handler never waits for it.
 */
package feature.sell.additionalinfo;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdditionalInfoClickListener implements View.OnClickListener {
    public final AdditionalInfoFragment fragment;

    public AdditionalInfoClickListener(AdditionalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdditionalInfoViewModel additionalInfoViewModel = this.fragment.getViewModel();
        // Launching in viewModelScope ties the work to the view model, not the fragment's view. It
        // is cancelled when the view model is cleared, and each click starts another run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(additionalInfoViewModel), additionalInfoViewModel.getDispatchers().getIo(), CoroutineStart.DEFAULT, (scope, continuation) -> ContinueRequestedCoroutineKt.continueRequested(additionalInfoViewModel, continuation));
    }
}
