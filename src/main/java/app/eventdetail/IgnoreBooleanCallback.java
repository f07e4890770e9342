/*
 * A one-argument callback that only casts its argument to Boolean, which throws on a non-Boolean
 * or null, and then returns Unit.
 */
package app.eventdetail;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanCallback implements Function1 {
    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
