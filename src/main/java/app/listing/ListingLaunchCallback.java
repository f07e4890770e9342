/*
 * Starts the share-listing coroutine on the captured view model each time the callback runs. It
 * uses the view model's scope and the main dispatcher from its dependencies.
 */
package app.listing;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel;
import com.dallaza.android.feature.sell.flow.listing.ShareListingCoroutine;

import coroutines.BuildersKt;

import lang.Unit;

public final class ListingLaunchCallback implements tasks.Function0 {
    public final ListingPublishedViewModel viewModel;

    public ListingLaunchCallback(ListingPublishedViewModel listingPublishedViewModel) {
        this.viewModel = listingPublishedViewModel;
    }

    @Override
    public final Object invoke() {
        ListingPublishedViewModel listingPublishedViewModel = this.viewModel;
        // Because the launch is tied to viewModelScope, a share still in progress is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(listingPublishedViewModel), listingPublishedViewModel.dependencies.main, null, new ShareListingCoroutine(listingPublishedViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
