/*
 * Captures the arguments of one Dialogs.SimpleDialog call so it can run later as a two-argument
 * function of a Composer. Each invoke replays the same texts, enabled flag and confirm and dismiss
 * callbacks with the composer it is given, then returns Unit.
 */
package ui3;

import core.Unit;
import coroutines.Dialogs;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class AddressComposableLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final String confirmText;
    public final String dismissText;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Bit mask that is passed through ComposerUtils.updateChangedFlags with its lowest bit set.
     */
    public final int changed;

    public AddressComposableLambda(String primaryText, String secondaryText, String confirmText, String dismissText, boolean enabled, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.confirmText = confirmText;
        this.dismissText = dismissText;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. The Integer is only
        // checked by the cast and getClass, which throw on a wrong type or null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 turns a captured 4 into 5 before updateChangedFlags maps it.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        Dialogs.SimpleDialog(this.primaryText, this.secondaryText, this.confirmText, this.dismissText, this.enabled, this.onConfirm, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
