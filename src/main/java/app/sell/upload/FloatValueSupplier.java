/*
 * Exposes a value state as a float supplier: each call reads the current value as a Number and
 * boxes its float value, so an Integer 3 yields 3.0f.
 */
package app.sell.upload;

import tasks.Function0;
import values.ValueState;

public final class FloatValueSupplier implements Function0 {
    public final ValueState state;

    public FloatValueSupplier(ValueState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(((Number) state.getValue()).floatValue());
    }
}
