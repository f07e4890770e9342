package account.summary;

import kotlin.jvm.functions.Function0;

import L0.n0_2;

import kotlin.Unit;

public final class ResetFlagThenRunAction implements Function0 {
    public final Function0 $action;
    public final n0_2 $showDialog;

    public ResetFlagThenRunAction(Function0 function0, n0_2 mutableState) {
        this.$action = function0;
        this.$showDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        // The dialog flag is cleared first, so it is already false if the action throws.
        this.$showDialog.setValue(Boolean.valueOf(false));
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
