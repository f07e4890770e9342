/*
 * Creates a fresh mutable state holding null on each invoke.
 */
package ui3;

import runtime.StateFactory;
import tasks.Function0;

public final class NullSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return StateFactory.mutableStateOf(null);
    }
}
