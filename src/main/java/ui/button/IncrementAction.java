/*
 * Raises a captured value by one, capped at maxValue, and calls onChange only when the result
 * differs from the current value.
 */
package ui.button;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class IncrementAction implements Function0 {
    public final int maxValue;

    public final int value;
    public final Function1 onChange;

    public IncrementAction(int maxValue, int value, Function1 onChange) {
        this.maxValue = maxValue;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        // Example: with maxValue 5 and value 5, min(5, 6) gives 5, so onChange is skipped; with
        // value 4 it reports 5.
        int newValue = Math.min(this.maxValue, this.value + 1);
        if (newValue != this.value) {
            this.onChange.invoke(newValue);
        }

        return Unit.INSTANCE;
    }
}
