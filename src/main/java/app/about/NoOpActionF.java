/*
 * Callback with an empty body that returns Unit when invoked.
 */
package app.about;

import lang.Unit;

import tasks.Function0;

public final class NoOpActionF implements Function0 {
    @Override public final Object invoke() {
        return Unit.INSTANCE;
    }
}
