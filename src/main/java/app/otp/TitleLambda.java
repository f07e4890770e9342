/*
 * Holds a title, a modifier, an enabled flag, flags and maxLines, and on each call with a composer
 * draws AppData.Title again with them.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import androidx.compose.ui.Modifier;
import lv.Function2;

public final class TitleLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int maxLines;

    public TitleLambda(String title, Modifier modifier, boolean enabled, int flags, int maxLines) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // Example: flags 2 becomes 3 before L0_2.a; maxLines is passed after the bits, unchanged.
        int bits = L0_2.a(flags | 1);
        AppData.Title(title, modifier, enabled, c, bits, maxLines);
        return Unit.INSTANCE;
    }
}
