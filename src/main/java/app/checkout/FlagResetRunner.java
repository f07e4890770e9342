package app.checkout;

import kotlin.Unit;

/**
 * Kind 0 sets the state to FALSE. Any other kind invokes the target as lv.a_2.
 */
public final class FlagResetRunner implements lv.a_2 {
    public final int kind;
    public final Object target;

    public FlagResetRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((L0.n0_2) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((lv.a_2) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
