/*
 * Each time it is invoked, starts a ResetFlagCoroutine in the given scope and hands it the list
 * state and the boolean state. It returns at once without waiting for the coroutine.
 */
package app.autobuy.payment;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import lang.Unit;

import material.LazyListState;

import runtime.MutableState;

import tasks.Function0;

public final class LaunchSaveJobAction implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState sheetState;
    public final MutableState state;

    public LaunchSaveJobAction(LazyListState sheetState, CoroutineScope scope, MutableState state) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Passing null context and start with mask 3 leaves both at launch's defaults.
        BuildersKt.launch$default(this.scope, null, null, new ResetFlagCoroutine(this.sheetState, this.state, null), 3);
        return Unit.INSTANCE;
    }
}
