package app.search;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        // kind 0 calls the target Function1 with TRUE. Any other kind casts the target to L0.l0_2
        // and passes y() + 1 to e().
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                L0.l0_2 intState = (L0.l0_2) this.target;
                intState.e(intState.y() + 1);
                return Unit.INSTANCE;
        }
    }
}
