package app.checkout;

import kotlin.Unit;

public final class ActionThenFlagSetter implements lv.a_2 {
    public final lv.a_2 action;
    public final L0.n0_2 state;

    public ActionThenFlagSetter(lv.a_2 action, L0.n0_2 state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The action runs first. If it throws, the state is never set to FALSE.
        action.invoke();
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
