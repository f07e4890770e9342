/*
 * Callback that takes a page index, builds a ScrollToPageCoroutine for the captured p0.f0_2 state,
 * and hands it to Hw.g_2.c with the captured scope.
 */
package app.tickets.viewer;

import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function1 {
    public final Hw.J_2 scope;
    public final p0.f0_2 state;

    public LaunchAction(Hw.J_2 scopeRef, p0.f0_2 stateRef) {
        this.scope = scopeRef;
        this.state = stateRef;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a non-null Integer; anything else throws before any task is built.
        int page = ((Integer) p1).intValue();

        ScrollToPageCoroutine task =
                new ScrollToPageCoroutine(state, page, null);

        // Passes null for both middle arguments and 3 as the last.
        Hw.g_2.c(scope, null, null, task, 3);

        return Wu.D_2.a;
    }
}
