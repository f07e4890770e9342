/*
 * A no-argument function that does nothing and simply returns Unit.
 */
package app.event2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpEventAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
