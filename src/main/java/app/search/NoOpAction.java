package app.search;

import kotlin.Unit;

/**
 * Does nothing and returns Unit.INSTANCE, like the other actions.
 */
public final class NoOpAction implements lv.a_2 {
    @Override // lv.a_2
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
