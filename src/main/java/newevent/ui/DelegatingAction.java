package newevent.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelegatingAction implements Function0 {
    public final Function0 action;

    public DelegatingAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The wrapped action's return value is discarded; this always returns Unit.INSTANCE.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
