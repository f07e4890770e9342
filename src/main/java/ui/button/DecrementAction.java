/*
 * Lowers a captured value by one, floored at minValue, and reports the result through onChange
 * only when it differs from the current value.
 */
package ui.button;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class DecrementAction implements Function0 {
    public final int minValue;

    public final int value;
    public final Function1 onChange;

    public DecrementAction(int minValue, int value, Function1 onChange) {
        this.minValue = minValue;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        // Example: with minValue 1 and value 1, max(1, 0) gives 1, which equals value, so onChange
        // is not called; with value 3 it reports 2.
        int newValue = Math.max(this.minValue, this.value - 1);
        if (newValue != this.value) {
            this.onChange.invoke(newValue);
        }

        return Unit.INSTANCE;
    }
}
