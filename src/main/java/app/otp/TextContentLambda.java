/*
 * Holds text, a timeout, an enabled flag and flags, and on each call with a composer draws
 * DropdownKt.DropdownPlaceholder again from them.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import lv.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;
    public final long timeoutMillis;
    public final boolean enabled;
    public final int flags;

    /**
     * The parameter order differs from the field order: flags comes second, before timeoutMillis,
     * so callers must pass values in this order.
     */
    public TextContentLambda(String text, int flags, long timeoutMillis, boolean enabled) {
        this.text = text;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // Example: flags 0 becomes 1 before L0_2.a.
        int bits = L0_2.a(flags | 1);
        DropdownKt.DropdownPlaceholder(text, timeoutMillis, enabled, c, bits);
        return Unit.INSTANCE;
    }
}
