package app.payments;

import kotlin.Unit;

/**
 * Has no side effect and always returns Unit.INSTANCE.
 */
public final class UnitResult implements lv.a_2 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
