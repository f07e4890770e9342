/*
 * A no-argument callback with no effect that returns Unit when invoked.
 */
package app.event2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpEventCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
