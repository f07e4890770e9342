package app.checkout2;

import kotlin.Unit;

public final class RunTwiceAction implements lv.a_2 {
    public final int kind;
    public final lv.a_2 action;

    public RunTwiceAction(int kind, lv.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // lv.a_2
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
