/*
 * Starts a sheet dismissal when invoked. It builds a DismissSheetCoroutine from the stored list
 * state and completion callback, launches it on the stored scope and returns Unit without waiting
 * for it.
 */
package app.challenge;

import material.LazyListState;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import core.Unit;
import tasks.Function0;

public final class ChallengeScopeLauncher implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState session;
    public final Function0 onDone;

    public ChallengeScopeLauncher(LazyListState session, CoroutineScope scope, Function0 onDone) {
        this.scope = scope;
        this.session = session;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Each call creates a fresh coroutine object, so repeated calls each launch their own
        // dismissal.
        DismissSheetCoroutine coroutine = new DismissSheetCoroutine(session, onDone, null);
        BuildersKt.launch(scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
