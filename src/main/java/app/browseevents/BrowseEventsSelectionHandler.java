/*
 * Callback that takes a resolved browse-events selection and starts a coroutine on the view
 * model's scope to handle it. It returns at once, without waiting for that work.
 */
package app.browseevents;

import Hw.BuildersKt;

import Wu.Unit;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.browseevents.BrowseEventsResolver;
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel;
import com.dallaza.android.feature.browseevents.ResolvedEventsContinuation;

import kotlin.jvm.functions.Function1;

public final class BrowseEventsSelectionHandler implements Function1 {
    public final BrowseEventsViewModel viewModel;

    public BrowseEventsSelectionHandler(BrowseEventsViewModel browseEventsViewModel) {
        this.viewModel = browseEventsViewModel;
    }

    @Override
    public final Object invoke(Object resolved) {
        BrowseEventsResolver.Resolved selection = (BrowseEventsResolver.Resolved) resolved;
        BrowseEventsViewModel vm = this.viewModel;
        // Launched on viewModelScope with the analytics dispatcher, so the work is cancelled when
        // the view model is cleared and does not block the caller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.analytics.dispatcher, null, new ResolvedEventsContinuation(vm, selection, null), 2);
        return Unit.INSTANCE;
    }
}
