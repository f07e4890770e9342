/*
 * Combines two actions in one callback type. Kind 0 launches the manage-listing coroutine on a
 * ListingPublishedViewModel and returns Unit. Any other kind finishes a MisaDexDetailsActivity and
 * returns Boolean.TRUE.
 */
package app.listing;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel;
import com.dallaza.android.feature.sell.flow.listing.ManageListingCoroutine;
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity;

import coroutines.BuildersKt;

import lang.Unit;

/**
 * Kind 0 needs a ListingPublishedViewModel, any other kind a MisaDexDetailsActivity. A
 * mismatched target throws ClassCastException.
 */
public final class MisaDexCallback implements tasks.Function0 {
    // selects which action invoke() performs on the target
    public final int kind;
    public final Object target;

    public MisaDexCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ListingPublishedViewModel listingPublishedViewModel = (ListingPublishedViewModel) this.target;
                // Runs in the view model's scope on the main dispatcher from its dependencies, so
                // clearing the view model cancels it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(listingPublishedViewModel), listingPublishedViewModel.dependencies.main, null, new ManageListingCoroutine(listingPublishedViewModel, null), 2);
                return Unit.INSTANCE;
            default:
                MisaDexDetailsActivity misaDexDetailsActivity = (MisaDexDetailsActivity) this.target;
                int unset = MisaDexDetailsActivity.UNSET;
                misaDexDetailsActivity.finish();
                // This branch returns Boolean.TRUE rather than Unit, so a caller that reads the
                // result sees a different value for each kind.
                return Boolean.TRUE;
        }
    }
}
