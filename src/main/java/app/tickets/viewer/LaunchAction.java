package app.tickets.viewer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function1 {
    public final CoroutineScope scope;
    public final p0.f0_2 state;

    public LaunchAction(CoroutineScope scopeRef, p0.f0_2 stateRef) {
        this.scope = scopeRef;
        this.state = stateRef;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be an Integer page index, otherwise the cast throws
        // ClassCastException.
        int page = ((Integer) p1).intValue();

        ScrollToPageCoroutine task =
                new ScrollToPageCoroutine(state, page, null);

        // The scroll is launched on scope without waiting, so this returns before it finishes.
        BuildersKt.launch$default(scope, null, null, task, 3, null);

        return Unit.INSTANCE;
    }
}
