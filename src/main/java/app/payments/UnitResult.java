package app.payments;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Has no side effect and always returns Unit.INSTANCE.
 */
public final class UnitResult implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
