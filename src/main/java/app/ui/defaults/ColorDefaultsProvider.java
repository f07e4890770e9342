/*
 * Returns the ColorDefaults.DEFAULT static value, after first reading the local.
 */
package app.ui.defaults;

import runtime.CompositionLocal;

import tasks.Function0;

public final class ColorDefaultsProvider implements Function0 {
    @Override
    public final Object invoke() {
        CompositionLocal compositionLocal = ColorLocals.LOCAL;
        return ColorDefaults.DEFAULT;
    }
}
