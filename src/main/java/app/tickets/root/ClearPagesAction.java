/*
 * Empties the shared PageRegistry.registry and returns whatever its clear call returns.
 */
package app.tickets.root;

import kotlin.jvm.functions.Function0;

public final class ClearPagesAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PageRegistry.registry.clear();
    }
}
