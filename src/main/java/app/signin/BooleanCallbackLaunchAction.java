/*
 * Handles a boolean result. It first runs onConfirmed when the value is true, then in every case
 * launches an AuthenticateBottomSheetDelayedEffect in the scope with the sheet state and the
 * follow-up action.
 */
package app.signin;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import material.LazyListState;

import tasks.Function0;

public final class BooleanCallbackLaunchAction implements Function1 {
    public final Function0 onConfirmed;
    public final CoroutineScope scope;
    public final LazyListState sheetState;
    public final Function0 action;

    public BooleanCallbackLaunchAction(Function0 onConfirmed, CoroutineScope scope, LazyListState sheetState, Function0 action) {
        this.onConfirmed = onConfirmed;
        this.scope = scope;
        this.sheetState = sheetState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object argument) {
        // A null argument throws NullPointerException on unboxing before anything runs. false
        // skips onConfirmed but still launches the effect.
        if (((Boolean) argument).booleanValue()) {
            this.onConfirmed.invoke();
        }
        BuildersKt.launch$default(this.scope, null, null, new AuthenticateBottomSheetDelayedEffect(this.sheetState, this.action, null), 3);
        return Unit.INSTANCE;
    }
}
