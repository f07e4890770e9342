/*
 * A no-argument handler that performs no work and returns Unit on each call.
 */
package app.event2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpEventHandler implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
