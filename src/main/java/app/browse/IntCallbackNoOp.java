/*
 * One-argument callback that unboxes an Integer, ignores it and returns Unit. A null or
 * non-Integer input throws.
 */
package app.browse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IntCallbackNoOp implements Function1 {

    public IntCallbackNoOp() {}

    public Object invoke(Object input) {
        ((Integer) input).intValue();
        return Unit.INSTANCE;
    }
}
