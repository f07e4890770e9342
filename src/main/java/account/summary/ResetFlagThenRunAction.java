/*
 * Clears the held dialog flag and then runs the wrapped action, returning Unit.INSTANCE.
 */
package account.summary;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetFlagThenRunAction implements Function0 {
    public final Function0 $action;
    public final MutableState $showDialog;

    public ResetFlagThenRunAction(Function0 function0, MutableState mutableState) {
        this.$action = function0;
        this.$showDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        // The flag is set to false before the action runs, so the action already sees it cleared.
        // If the action throws, the flag still stays false.
        this.$showDialog.setValue(Boolean.valueOf(false));
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
