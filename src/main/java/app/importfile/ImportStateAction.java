/*
 * Runs one of two actions on a captured target, chosen by kind. Kind 0 sets a MutableState to
 * true; every other kind treats the target as an EventRouterViewModel and may start a coroutine on
 * it. invoke always returns Unit at once, without waiting for any coroutine it starts.
 */
package app.importfile;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;


import androidx.lifecycle.ViewModelKt;

import app.eventrouter.EventRouterViewModel;
import app.eventrouter.ToggleAllEvleZaCoroutine;

import kotlin.jvm.functions.Function0;

public final class ImportStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public ImportStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableState) target).setValue(true);
                return Unit.INSTANCE;
            }
            default: {
                // For any nonzero kind, a target of another type throws ClassCastException here.
                EventRouterViewModel viewModel = (EventRouterViewModel) target;
                // The state is read once. Only a Content value starts
                // ToggleAllEvleZaCoroutine on the view model scope with the io dispatcher,
                // and the coroutine receives that same Content snapshot. Any other state does
                // nothing.
                Object value = viewModel.getState().getValue();
                EventRouterViewModel.ScreenState.Content content;
                boolean isContent = value instanceof EventRouterViewModel.ScreenState.Content;
                if (isContent) {
                    content = (EventRouterViewModel.ScreenState.Content) value;
                } else {
                    content = null;
                }
                if (content != null) {
                    // content is assigned in two branches above, so it is not effectively final;
                    // this final copy is what lets the lambda capture it.
                    final EventRouterViewModel.ScreenState.Content snapshot = content;
                    // CoroutineStart.DEFAULT schedules the block immediately, and the view model
                    // scope ties the coroutine's lifetime to the view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcherProvider$dallaza_android().getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleAllEvleZaCoroutine(viewModel, snapshot).invoke(continuation));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
