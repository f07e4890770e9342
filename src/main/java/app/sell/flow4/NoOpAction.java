/*
 * Returns Wu.D_2.a and has no other effect; reading delegatedProperties only ensures
 * SelectEventFragment is initialized.
 */
package app.sell.flow4;

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment;

public final class NoOpAction implements lv.a_2 {
    @Override
    public final Object invoke() {
        tv.l<Object>[] properties = SelectEventFragment.delegatedProperties;
        return Wu.D_2.a;
    }
}
