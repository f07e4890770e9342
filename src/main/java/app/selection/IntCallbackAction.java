/*
 * Turns a one-argument callback into a no-argument one by storing the Int to pass. Each invocation
 * boxes the value and hands it to the callback, then ignores what the callback returns.
 */
package app.selection;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

// () -> Unit
// Calls external callback with captured Int
public final class IntCallbackAction implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntCallbackAction(Function1 callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Integer intValue = value;
        callback.invoke(intValue);
        return Unit.INSTANCE;
    }
}
