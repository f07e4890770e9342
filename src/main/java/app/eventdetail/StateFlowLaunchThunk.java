/*
 * Runs one of two no-argument actions picked by kind. Kind 0 calls an optional Function0. Any
 * other kind reads EventRouterViewModel's current state and, only when it is the Content screen
 * state, launches OnReportRequestedCoroutine for that content on the view model's scope with the
 * IO dispatcher.
 */
package app.eventdetail;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.eventrouter.EventRouterViewModel;

import app.eventrouter.OnReportRequestedCoroutine;

/** Backs several no-argument callbacks; {@code kind} selects which one runs. */
public final class StateFlowLaunchThunk implements Function0 {
    public final int kind;
    public final Object target;

    public StateFlowLaunchThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 callback = (Function0) this.target;
                // target may be null here, and the call is then skipped.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                EventRouterViewModel eventRouterViewModel = (EventRouterViewModel) this.target;
                Object value = eventRouterViewModel.getState().getValue();
                // Any non-Content state becomes null, so no coroutine starts for it.
                EventRouterViewModel.ScreenState.Content content = value instanceof EventRouterViewModel.ScreenState.Content ? (EventRouterViewModel.ScreenState.Content) value : null;
                if (content != null) {
                    // The lambda captures the content snapshot read above, so later state changes
                    // don't alter what the coroutine receives. The launched job is not kept or
                    // returned.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(eventRouterViewModel), eventRouterViewModel.getDispatcherProvider$dallaza_android().getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnReportRequestedCoroutine(eventRouterViewModel, content).invoke(continuation));
                }
                return Unit.INSTANCE;
        }
    }
}
