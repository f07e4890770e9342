/*
 * Does nothing when called and returns Unit, for places that need a callable.
 */
package app.norvenia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
