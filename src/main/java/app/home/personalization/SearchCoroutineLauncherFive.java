/*
 * Adapts a plain zero-argument function into a call on Hw.g_2.c. Each invoke builds a new
 * SheetFifthDelayCallback from the stored state and callback, then hands it to that call together
 * with the stored scope.
 */
package app.home.personalization;

import G0.a7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SearchCoroutineLauncherFive implements Function0 {

    public final CoroutineScope scope;

    public final a7_2 state;

    public final Function0 callback;

    /**
     * Callers must pass the parameters as state, scope, callback, even though the fields are
     * declared with scope first.
     */
    public SearchCoroutineLauncherFive(a7_2 state, CoroutineScope scope, Function0 callback) {
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }
    @Override
    public final Object invoke() {
        // A fresh instance is made on every invoke, so repeated calls never share one, and its
        // third constructor argument is always null.
        SheetFifthDelayCallback sheetFifthDelayCallback = new SheetFifthDelayCallback(this.state, this.callback, null);
        Hw.g_2.c(this.scope, null, null, sheetFifthDelayCallback, 3);
        // Returns Unit to meet the Function0 contract, so nothing from the Hw.g_2.c call reaches
        // the caller.
        return Unit.INSTANCE;
    }
}
