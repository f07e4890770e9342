package app.checkout;

import kotlin.Unit;

/**
 * Kinds 0 and 1 both invoke the target as lv.a_2. Any other kind treats it as L0.n0_2 and sets
 * TRUE.
 */
public final class CallbackOrFlagSetter implements lv.a_2 {
    public final int kind;
    public final Object target;

    public CallbackOrFlagSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((lv.a_2) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((lv.a_2) target).invoke();
                return Unit.INSTANCE;
            default:
                ((L0.n0_2) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
