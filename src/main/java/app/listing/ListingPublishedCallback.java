/*
 * One callback type covers two actions, chosen by kind. Kind 0 finishes the activity that hosts a
 * ListingPublishedFragment. Any other kind launches the continue-requested coroutine on a
 * SellDraftViewModel, using that view model's scope and main dispatcher.
 */
package app.listing;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment;

import app.ui.actions2.ContinueRequested;
import app.ui.actions2.SellDraftViewModel;

import coroutines.BuildersKt;

import lang.Unit;

public final class ListingPublishedCallback implements tasks.Function0 {
    // selects which action invoke() performs on the target
    public final int kind;
    public final Object target;

    public ListingPublishedCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            case 0:
                ((ListingPublishedFragment) this.target).requireActivity().finish();
                return Unit.INSTANCE;
            default:
                SellDraftViewModel sellDraftViewModel = (SellDraftViewModel) this.target;
                // getClass() makes a null target fail here with NullPointerException, before the
                // launch.
                sellDraftViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(sellDraftViewModel), sellDraftViewModel.dispatchers.main, null, new ContinueRequested(sellDraftViewModel, null), 2);
                return Unit.INSTANCE;
        }
    }
}
