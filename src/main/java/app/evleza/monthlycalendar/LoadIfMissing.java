/*
 * A no-argument action that launches ShowFiltersErrorCoroutine with the stored state and tag
 * through g_2.c in the stored scope, but only when the state's b holder reads null.
 */
package app.evleza.monthlycalendar;

import G0.F7_2;

import Hw.g_2;

import Hw.J_2;

import Wu.D_2;

import lv.a_2;

public final class LoadIfMissing implements a_2 {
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
        // When b already holds a value, invoke launches nothing, so repeated calls add no
        // coroutine until b becomes null again.
        if (snackbarHostState.b.getValue() == null) {
            g_2.c(this.scope, null, null, new ShowFiltersErrorCoroutine(snackbarHostState, this.tag, null), 3);
        }
        return D_2.a;
    }
}
