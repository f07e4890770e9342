package newevent.ui;

import kotlin.Unit;

public final class DelegatingAction implements lv.a_2 {
    public final lv.a_2 action;

    public DelegatingAction(lv.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The wrapped action's return value is discarded; this always returns Unit.INSTANCE.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
