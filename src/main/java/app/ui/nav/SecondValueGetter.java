/*
 * Each invoke returns the same constant, ButtonSize.SECONDARY, and keeps no state.
 */
package app.ui.nav;

import lv.a_2;

public final class SecondValueGetter implements a_2 {
    @Override
    public final Object invoke() {
        return ButtonSize.SECONDARY;
    }
}
