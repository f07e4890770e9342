/*
 * Holds a list of items and an enabled flag, and on each call with a composer draws
 * FormComponents.ItemsList again with them.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import java.util.List;
import lv.Function2;

public final class ItemsListLambda implements Function2 {
    public final List items;
    public final boolean enabled;

    public ItemsListLambda(int flags, List items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // The bits are L0_2.a(1) on every call and do not depend on any stored field.
        int bits = L0_2.a(1);
        FormComponents.ItemsList(items, enabled, c, bits);
        return Unit.INSTANCE;
    }
}
