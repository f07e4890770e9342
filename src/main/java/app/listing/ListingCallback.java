/*
 * One callback type covers three actions, chosen by kind: launch the view-listing coroutine on a
 * ListingPublishedViewModel, pass false to a one-argument function, or write false into a
 * MutableState. The target must match its kind, or the cast throws ClassCastException.
 */
package app.listing;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel;
import com.dallaza.android.feature.sell.flow.listing.ViewListingCoroutine;

import compose.MutableState;

import coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class ListingCallback implements tasks.Function0 {
    // selects which action invoke() performs on the target
    public final int kind;
    public final Object target;

    public ListingCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ListingPublishedViewModel listingPublishedViewModel = (ListingPublishedViewModel) this.target;
                // The coroutine runs in the view model's scope on the main dispatcher from its
                // dependencies, so it is cancelled if the view model is cleared. invoke returns
                // without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(listingPublishedViewModel), listingPublishedViewModel.dependencies.main, null, new ViewListingCoroutine(listingPublishedViewModel, null), 2);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
