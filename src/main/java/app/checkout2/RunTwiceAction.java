package app.checkout2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RunTwiceAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public RunTwiceAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // Function0
    public final Object invoke() {
        // Every kind invokes action exactly once per call and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
