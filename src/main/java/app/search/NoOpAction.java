package app.search;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Does nothing and returns Unit.INSTANCE, like the other actions.
 */
public final class NoOpAction implements Function0 {
    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
