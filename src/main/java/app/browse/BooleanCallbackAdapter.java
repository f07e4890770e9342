/*
 * One-argument callback that takes a Boolean. With methodArg 0 it starts a view-model coroutine
 * that changes the show-only-available setting. With any other value it runs a zero-argument
 * callback and drops the Boolean.
 */
package app.browse;

import androidx.lifecycle.ViewModelKt;

import coroutines.BuildersKt;

import base.Unit;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

public final class BooleanCallbackAdapter implements Function1 {

    public final Object instance;
    public final int methodArg;

    public BooleanCallbackAdapter(Object instance, int methodArg) {
        this.methodArg = methodArg;
        this.instance = instance;
    }

    @Override
    public Object invoke(Object arg) {
        switch (methodArg) {
            case 0:
                CategoryEntityViewModel viewModel = (CategoryEntityViewModel) instance;
                boolean newValue = (Boolean) arg;
                Object value = viewModel.mutableState.getValue();
                CategoryEntityViewModel.ViewState.CategoryEntity categoryEntity = null;
                // The coroutine starts only while the view model's state is a CategoryEntity. In
                // any other state, including null, the new value is dropped.
                if (value instanceof CategoryEntityViewModel.ViewState.CategoryEntity) {
                    categoryEntity = (CategoryEntityViewModel.ViewState.CategoryEntity) value;
                }
                if (categoryEntity != null) {
                    // It is launched in viewModelScope on the provider's dispatcher, so it is
                    // cancelled when the view model is cleared. invoke returns before it finishes.
                    BuildersKt.c(
                            ViewModelKt.getViewModelScope(viewModel),
                            viewModel.dispatcherProvider.dispatcher,
                            null,
                            new ChangeShowOnlyAvailableCoroutine(viewModel, categoryEntity, newValue, null),
                            2
                    );
                }
                return Unit.INSTANCE;

            default:
                // The Boolean is unboxed, so null or a non-Boolean still throws. Its value is not
                // passed to the callback.
                Function0 callback = (Function0) instance;
                ((Boolean) arg).booleanValue();
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
