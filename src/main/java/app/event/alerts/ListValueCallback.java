/*
 * Hands the current list in a MutableState to one handler, then runs a second action.
 */
package app.event.alerts;

import java.util.List;

import kotlin.jvm.functions.Function1;
import lang.Unit;
import runtime.MutableState;
import tasks.Function0;

public final class ListValueCallback implements Function0 {
    public final MutableState $listState;
    public final Function1 $onListLoaded;
    public final Function0 $onRetry;

    public ListValueCallback(Function1 function1, Function0 function0, MutableState mutableState) {
        this.$onListLoaded = function1;
        this.$onRetry = function0;
        this.$listState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The value is read at call time and cast to List. Because of the order, $onListLoaded
        // gets the list before $onRetry runs.
        this.$onListLoaded.invoke((List) this.$listState.getValue());
        this.$onRetry.invoke();
        return Unit.INSTANCE;
    }
}
