/*
 * Holds an item, an enabled flag and a click callback, and on each call with a composer draws
 * FormComponents.ClickableItem again with those values.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import kotlin.jvm.functions.Function1;
import lv.Function2;

public final class ClickHandlerLambda implements Function2 {
    public final ExpandableState item;
    public final boolean enabled;
    public final Function1 onClick;

    public ClickHandlerLambda(ExpandableState item, boolean enabled, Function1 onClick, int flags) {
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // The bits are L0_2.a(1) on every call, whatever is stored in the fields.
        int bits = L0_2.a(1);
        FormComponents.ClickableItem(item, enabled, onClick, c, bits);
        return Unit.INSTANCE;
    }
}
