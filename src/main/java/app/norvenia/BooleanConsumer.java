/*
 * Accepts a Boolean and ignores it, returning Unit; the unboxing fails on a null or non-Boolean
 * argument.
 */
package app.norvenia;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BooleanConsumer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
