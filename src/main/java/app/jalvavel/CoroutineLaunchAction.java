/*
 * When invoked, builds a SheetDismissSuspend from repository and onComplete, passes it with scope
 * to BuildersKt.c, and returns Unit.a.
 */
package app.jalvavel;

import material.LazyListState;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import functions.Function0;

import core.Unit;

public final class CoroutineLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState repository;
    public final Function0 onComplete;

    /**
     * Takes repository before scope, unlike the field order, so callers must follow this parameter
     * order.
     */
    public CoroutineLaunchAction(LazyListState repository, CoroutineScope scope, Function0 onComplete) {
        this.scope = scope;
        this.repository = repository;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        SheetDismissSuspend block = new SheetDismissSuspend(repository, onComplete, null);
        BuildersKt.c(scope, null, null, block, 3);
        return Unit.a;
    }
}
