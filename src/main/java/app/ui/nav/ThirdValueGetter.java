/*
 * Each invoke returns the same constant, ButtonSize.TERTIARY, and keeps no state.
 */
package app.ui.nav;

import lv.a_2;

public final class ThirdValueGetter implements a_2 {
    @Override
    public final Object invoke() {
        return ButtonSize.TERTIARY;
    }
}
