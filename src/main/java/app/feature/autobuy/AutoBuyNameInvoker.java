/*
 * A composable wrapper that renders the help screen's email section with a captured name, enabled
 * flag and change callback. It takes the Composer from its first argument and ignores the second.
 */
package app.feature.autobuy;

import runtime.Composer;
import runtime.ComposerUtils;

import stdlib.Unit;

import tasks.Function0;
import tasks.Function2;

public final class AutoBuyNameInvoker implements Function2 {
    public final String name;
    public final boolean enabled;
    public final Function0 onChanged;

    public AutoBuyNameInvoker(String name, boolean enabled, Function0 onChanged, int i) {
        this.name = name;
        this.enabled = enabled;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags are computed from a fixed constant on every call, so each recomposition gets
        // the same value.
        int i = ComposerUtils.updateChangedFlags(49);
        TicketTransferHelpScreen.EmailSection(
            this.name, this.enabled, this.onChanged,
            (Composer) obj,
            i
        );
        return Unit.INSTANCE;
    }
}
