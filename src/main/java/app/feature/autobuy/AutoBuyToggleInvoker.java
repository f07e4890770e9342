/*
 * A composable wrapper that renders the help screen's buttons with three captured no-argument
 * callbacks. It uses the first argument as the Composer and ignores the second.
 */
package app.feature.autobuy;

import runtime.Composer;
import runtime.ComposerUtils;

import stdlib.Unit;

import tasks.Function0;
import tasks.Function2;

public final class AutoBuyToggleInvoker implements Function2 {
    public final Function0 onEnable;
    public final Function0 onDisable;
    public final Function0 onUpdate;

    public AutoBuyToggleInvoker(Function0 onEnable, Function0 onDisable, Function0 onUpdate, int i) {
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags come from a fixed constant each time, independent of the caller.
        int i = ComposerUtils.updateChangedFlags(7);
        TicketTransferHelpScreen.HelpButtons(onEnable, onDisable, onUpdate,
            (Composer) obj,
            i
        );
        return Unit.INSTANCE;
    }
}
