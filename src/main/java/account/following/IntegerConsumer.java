/*
 * A one-argument callback that accepts a number, unboxes it as an int, discards it and returns
 * Unit.
 */
package account.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerConsumer implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // An argument that is not a Number throws ClassCastException.
        int ignored = ((java.lang.Number) value).intValue();
        return Unit.INSTANCE;
    }
}
