package app.evleza.monthlycalendar;

import kotlinx.coroutines.BuildersKt;

import G0.F7_2;


import Hw.J_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LoadIfMissing implements Function0 {
    public final F7_2 state;
    public final J_2 scope;
    public final String tag;

    public LoadIfMissing(F7_2 snackbarHostState, J_2 coroutineScope, String str) {
        this.state = snackbarHostState;
        this.scope = coroutineScope;
        this.tag = str;
    }

    @Override
    public final Object invoke() {
        F7_2 snackbarHostState = this.state;
        // A coroutine is started only while b holds null. Calls made while b holds a value do
        // nothing.
        if (snackbarHostState.b.getValue() == null) {
            BuildersKt.launch$default(this.scope, null, null, new ShowFiltersErrorCoroutine(snackbarHostState, this.tag, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
