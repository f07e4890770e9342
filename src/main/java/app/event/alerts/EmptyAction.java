package app.event.alerts;

import lang.Unit;
import tasks.Function0;

/**
 * Does nothing and returns Unit, standing in where a Function0 callback is required.
 */
public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
