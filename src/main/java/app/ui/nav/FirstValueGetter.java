/*
 * Each invoke returns the same constant, ButtonSize.PRIMARY, and keeps no state.
 */
package app.ui.nav;

import lv.a_2;

public final class FirstValueGetter implements a_2 {
    @Override
    public final Object invoke() {
        return ButtonSize.PRIMARY;
    }
}
