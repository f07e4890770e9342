/*
 * Three deferred view-model actions behind one callable, chosen by kind. Kind 0 launches a
 * ReloadJob for a NorveNiaViewModel on its io dispatcher. Kind 1 loads more city events, but only
 * while the view state is Content. Any other kind calls a no-argument callback.
 */
package app.norvenia;

import coroutines.BuildersKt;
import lang.Unit;

import androidx.lifecycle.ViewModelKt;

import app.city.entity.CityEntityViewModel;
import app.city.entity.LoadMoreEventsContinuation;

import tasks.Function0;

public final class StateAction implements Function0 {
    public final int kind;
    public final Object target;

    public StateAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                NorveNiaViewModel viewModel = (NorveNiaViewModel) obj;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new ReloadJob(viewModel, null, null), 2);
                return Unit.INSTANCE;
            }
            case 1: {
                CityEntityViewModel viewModel = (CityEntityViewModel) obj;
                Object value = viewModel.state.getValue();
                CityEntityViewModel.ViewState.Content content;
                // Any state other than Content leaves content null, so no load is launched and the
                // tap is ignored.
                if (value instanceof CityEntityViewModel.ViewState.Content) {
                    content = (CityEntityViewModel.ViewState.Content) value;
                } else {
                    content = null;
                }
                if (content != null) {
                    // The Content snapshot read above goes to the continuation, so it works from
                    // the state seen at call time, on the io dispatcher in the view model's scope.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new LoadMoreEventsContinuation(viewModel, content, null), 2);
                }
                return Unit.INSTANCE;
            }
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
