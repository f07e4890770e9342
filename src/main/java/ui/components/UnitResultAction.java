package ui.components;

import core.Unit;

import tasks.Function0;

/**
 * Does nothing and returns Unit.INSTANCE, so it can serve as a no-op callback.
 */
public final class UnitResultAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
