/*
 * Holds an icon, a content description, a timeout, an enabled flag and flags, and on each call
 * with a composer draws DropdownKt.DropdownIconLabel again from them.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import lv.Function2;

public final class IconContentLambda implements Function2 {
    public final Integer icon;
    public final String contentDescription;
    public final long timeoutMillis;
    public final boolean enabled;
    public final int flags;

    public IconContentLambda(Integer icon, String contentDescription, long timeoutMillis, boolean enabled, int flags) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // Example: flags 4 becomes 5 before L0_2.a; the result is passed as the bits argument
        // after the composer.
        int bits = L0_2.a(flags | 1);
        DropdownKt.DropdownIconLabel(icon, contentDescription, timeoutMillis, enabled, c, bits);
        return Unit.INSTANCE;
    }
}
