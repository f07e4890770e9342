/*
 * Clears the search field in three steps, in order: it calls u(false) on the held d1.n_2 object,
 * sets the query state to the empty string, and then invokes the clear callback.
 */
package app.search.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSearchAction implements Function0 {

    public final d1.n_2 focus;

    public final MutableState queryState;

    public final Function0 onClear;

    public ClearSearchAction(d1.n_2 focus, MutableState queryState, Function0 onClear) {
        this.focus = focus;
        this.queryState = queryState;
        this.onClear = onClear;
    }
    @Override
    public final Object invoke() {
        this.focus.u(false);
        // The state is emptied before onClear runs, so the callback already sees an empty query.
        this.queryState.setValue("");
        this.onClear.invoke();
        return Unit.INSTANCE;
    }
}
