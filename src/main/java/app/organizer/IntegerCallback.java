/*
 * No-argument action that boxes the int captured at construction and passes it to a one-argument
 * callback, then returns Unit.
 */
package app.organizer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class IntegerCallback implements Function0 {

    public final Function1 callback;
    public final int value;

    public IntegerCallback(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Integer integer = this.value;
        this.callback.invoke(integer);
        return Unit.INSTANCE;
    }
}
