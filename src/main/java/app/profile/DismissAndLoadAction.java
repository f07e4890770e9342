/*
 * Sets the visible state to false, then launches DismissAndLoadCoroutine in the view model's scope
 * on its main dispatcher. It returns immediately without waiting for the coroutine.
 */
package app.profile;

import androidx.lifecycle.ViewModelKt;

import coroutines.Builders;

import runtime.MutableState;

import stdlib.Unit;

import tasks.Function0;

public final class DismissAndLoadAction implements Function0 {
    public final ProfileViewModel viewModel;
    public final MutableState visible;

    public DismissAndLoadAction(ProfileViewModel viewModel, MutableState visible) {
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        visible.setValue(false);
        ProfileViewModel viewModel = this.viewModel;
        Builders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.main, null, new DismissAndLoadCoroutine(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
