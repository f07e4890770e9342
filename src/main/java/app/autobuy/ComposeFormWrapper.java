/*
 * Stores the full argument set for one AutoBuyScreen.AutoBuyScreen call and replays it each time
 * it is invoked with a composer. The composer is cast to L0.h_2, and the other arguments go
 * through in constructor order. The flags value is the only one that is changed on the way
 * through.
 */
package app.autobuy;

import kotlin.jvm.functions.Function1;

import app.tracking2.TrackingSinks;

public final class ComposeFormWrapper implements lv.o_2 {

    /**
     * Holds the CheckoutStep.Step2 that AutoBuyScreen receives as its first argument.
     */
    public final CheckoutStep.Step2 viewModel;
    public final lv.a_2 onDismissAction;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final lv.a_2 onRetryAction;
    public final TrackingSinks scope;
    /**
     * The ConfirmPaymentMethodViewModel that AutoBuyScreen receives just before the composer.
     */
    public final ConfirmPaymentMethodViewModel config;
    public final int changedFlags;

    public ComposeFormWrapper(final CheckoutStep.Step2 viewModel,
                               final lv.a_2 onDismissAction,
                               final Function1 onChange,
                               final Function1 onSelect,
                               final lv.a_2 onRetryAction,
                               final TrackingSinks scope,
                               final ConfirmPaymentMethodViewModel config,
                               final int changedFlags) {
        this.viewModel = viewModel;
        this.onDismissAction = onDismissAction;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onRetryAction = onRetryAction;
        this.scope = scope;
        this.config = config;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // The incoming flag is cast and discarded. The saved changedFlags with bit 0 set go
        // through L0.L0_2.a as the last argument, so 4 becomes 5. A composer that is not an L0.h_2
        // fails the cast.
        AutoBuyScreen.AutoBuyScreen(
                viewModel,
                onDismissAction,
                onChange,
                onSelect,
                onRetryAction,
                scope,
                config,
                (L0.h_2) composer,
                L0.L0_2.a(changedFlags | 1));
        return Wu.D_2.a;
    }
}
