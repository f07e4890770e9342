/*
 * Replays ConfirmAutoBuyScreenKt.ConfirmAutoBuyScreen with a saved Step3 value, content action,
 * tab callback, TrackingSinks value and ConfirmAutoBuyViewModel each time it is invoked with a
 * composer.
 */
package app.autobuy;

import kotlin.jvm.functions.Function1;

import app.tracking2.TrackingSinks;

public final class ComposeTabWrapper implements lv.o_2 {

    public final CheckoutStep.Step3 state;
    public final lv.a_2 content;
    public final Function1 onTab;
    public final TrackingSinks scope;
    public final ConfirmAutoBuyViewModel config;
    public final int flags;

    public ComposeTabWrapper(final CheckoutStep.Step3 state,
                              final lv.a_2 content,
                              final Function1 onTab,
                              final TrackingSinks scope,
                              final ConfirmAutoBuyViewModel config,
                              final int flags) {
        this.state = state;
        this.content = content;
        this.onTab = onTab;
        this.scope = scope;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // The incoming flag is cast and dropped. The saved flags with bit 0 set go through
        // L0.L0_2.a, so 6 becomes 7. The composer is cast to L0.h_2, and the other arguments keep
        // constructor order.
        ConfirmAutoBuyScreenKt.ConfirmAutoBuyScreen(
                state,
                content,
                onTab,
                scope,
                config,
                (L0.h_2) composer,
                L0.L0_2.a(flags | 1));
        return Wu.D_2.a;
    }
}
