/*
 * Captures an enabled flag, a SecurityInfo and a Modifier so BaseRecord.Content can be invoked
 * later with a supplied Composer. Each invoke returns Unit.
 */
package ui3;

import androidx.compose.ui.Modifier;
import core.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ElementComposableLambda implements Function2 {
    public final boolean enabled;
    public final SecurityInfo info;
    public final Modifier modifier;
    public final int changed;

    public ElementComposableLambda(boolean enabled, SecurityInfo securityInfo, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.info = securityInfo;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the second argument checks that it is an Integer; the number itself is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets bit 0, so 0 becomes 1 and 6 becomes 7.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        BaseRecord.Content(this.enabled, this.info, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
