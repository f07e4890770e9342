package account.summary;

import L0.n0_2;

import kotlin.Unit;

public final class ResetFlagThenRunAction implements lv.a_2 {
    public final lv.a_2 $action;
    public final n0_2 $showDialog;

    public ResetFlagThenRunAction(lv.a_2 function0, n0_2 mutableState) {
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
