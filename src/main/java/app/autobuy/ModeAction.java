package app.autobuy;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ModeAction implements Function0 {

    public final int mode;
    public final Object target;

    public ModeAction(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 needs a Function1 target and other modes need v4.d_2, or the cast throws.
        if (mode == 0) {
            ((Function1) target).invoke(ResultAction.Dismissed.INSTANCE);
            return Unit.INSTANCE;
        }
        ((v4.d_2) target).e();
        return Unit.INSTANCE;
    }
}
