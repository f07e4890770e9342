/*
 * Callback for three actions chosen by type. Type 0 sends a fixed SharingInfo value to a callback,
 * type 1 loads the next page of available listings, and any other type reloads the filtered search
 * events. The last two each launch a coroutine in the view model's own viewModelScope, so the work
 * ends when that view model is cleared and the callback returns without waiting.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;

import coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import app.event.listings.AvailableListingsViewModel;
import app.event.listings.LoadNextPageCoroutine;

import app.jalvavel.ReloadFilteredEventsCoroutine;
import app.jalvavel.SearchViewModel;

import sharing.SharingInfo;

import lang.Unit;

import tasks.Function0;

public final class ViewModelLaunchAction implements Function0 {
    public final Object target;
    public final int type;

    public ViewModelLaunchAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        AvailableListingsViewModel availableListingsViewModel;
        SearchViewModel searchViewModel;
        int type = this.type;
        Object target = this.target;
        // Any type other than 0 and 1 falls through to the search branch, so the target must then
        // be a SearchViewModel.
        switch (type) {
            case 0:
                ((Function1) target).invoke(SharingInfo.EventStateCanceled.HowToShareSharedTicket);
                return Unit.INSTANCE;
            case 1:
                availableListingsViewModel = (AvailableListingsViewModel) target;
                // Runs on the view model's IO dispatcher, and each call starts a new
                // LoadNextPageCoroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(availableListingsViewModel), availableListingsViewModel.dispatchers.io, null, new LoadNextPageCoroutine(availableListingsViewModel, null), 2);
                return Unit.INSTANCE;
            default:
                searchViewModel = (SearchViewModel) target;
                // The search reload runs on the tracker's dispatcher rather than on an IO
                // dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), searchViewModel.tracker.dispatcher, null, new ReloadFilteredEventsCoroutine(searchViewModel, null), 2);
                return Unit.INSTANCE;
        }
    }
}
