/*
 * Zero-argument action. With variant 0 it asks the category view model to load more events. With
 * any other variant it forwards to a captured callback.
 */
package app.browse;

import androidx.lifecycle.ViewModelKt;

import coroutines.BuildersKt;

import base.Unit;

import tasks.Function0;

public final class ViewModelAction implements Function0 {
    public final Object executor;
    public final int variant;

    public ViewModelAction(Object executor, int variant) {
        this.executor = executor;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CategoryEntityViewModel viewModel = (CategoryEntityViewModel) this.executor;
                Object value = viewModel.mutableState.getValue();
                CategoryEntityViewModel.ViewState.CategoryEntity categoryEntity = null;
                // Loading starts only when the current view state is a CategoryEntity. In any
                // other state the call does nothing.
                if (value instanceof CategoryEntityViewModel.ViewState.CategoryEntity) {
                    categoryEntity = (CategoryEntityViewModel.ViewState.CategoryEntity) value;
                }
                if (categoryEntity != null) {
                    // It runs in viewModelScope on the provider's dispatcher, so the load is
                    // cancelled with the view model. invoke returns before the load finishes.
                    BuildersKt.c(
                            ViewModelKt.getViewModelScope(viewModel),
                            viewModel.dispatcherProvider.dispatcher,
                            null,
                            new LoadMoreEventsCoroutine(viewModel, categoryEntity, null),
                            2
                    );
                }
                return Unit.INSTANCE;
            // Any variant other than 0 casts executor to Function0 and runs it.
            default:
                ((Function0) this.executor).invoke();
                return Unit.INSTANCE;
        }
    }
}
