/*
 * Lifecycle observer that launches OnStartCoroutine for the select-event-type view model on each
 * ON_START event.
 */
package app.sell.eventtype;

import Hw.BuildersKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

public final class LifecycleStartObserver implements LifecycleEventObserver {
    public final SelectEventTypeWithGroupsViewModel viewModel;

    public LifecycleStartObserver(SelectEventTypeWithGroupsViewModel selectEventTypeWithGroupsViewModel) {
        this.viewModel = selectEventTypeWithGroupsViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Other events are ignored. Every return to the started state launches a new coroutine on
        // viewModelScope with the view model's dispatcher, so that work is cancelled when the view
        // model is cleared.
        if (event == Lifecycle.Event.ON_START) {
            SelectEventTypeWithGroupsViewModel vm = this.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.dispatchers.dispatcher, null, new OnStartCoroutine(vm, null), 2);
        }
    }
}
