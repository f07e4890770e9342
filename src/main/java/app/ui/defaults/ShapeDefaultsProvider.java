/*
 * Returns the ShapeDefaults.DEFAULT static value, after first reading the local.
 */
package app.ui.defaults;

import runtime.CompositionLocal;

import tasks.Function0;

public final class ShapeDefaultsProvider implements Function0 {
    @Override
    public final Object invoke() {
        CompositionLocal compositionLocal = ShapeLocals.LOCAL;
        return ShapeDefaults.DEFAULT;
    }
}
