/*
 * Action that does nothing and returns Unit, usable as an empty callback.
 */
package app.about;

import lang.Unit;

import tasks.Function0;

public final class NoOpActionA implements Function0 {
    @Override public final Object invoke() {
        return Unit.INSTANCE;
    }
}
