/*
 * Accepts a Boolean, unboxes it without using the value, and returns Unit.INSTANCE; a non-Boolean
 * argument fails the cast.
 */
package app.autobuy;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanCallback implements Function1 {
    @Override
    public final Object invoke(final Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
