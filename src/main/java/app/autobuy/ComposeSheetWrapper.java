/*
 * Holds the same kind of argument set as ComposeFormWrapper and replays the same
 * AutoBuyScreen.AutoBuyScreen call each time it is invoked with a composer. The Step2 value,
 * actions, callbacks, TrackingSinks and ConfirmPaymentMethodViewModel go through in constructor
 * order. Only the flags are altered.
 */
package app.autobuy;

import kotlin.jvm.functions.Function1;

import app.tracking2.TrackingSinks;

public final class ComposeSheetWrapper implements lv.o_2 {

    /**
     * Despite its name, holds the CheckoutStep.Step2 passed first to AutoBuyScreen.
     */
    public final CheckoutStep.Step2 viewModel;
    public final lv.a_2 onDismissAction;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final lv.a_2 onRetryAction;
    public final TrackingSinks scope;
    /**
     * The ConfirmPaymentMethodViewModel passed just before the composer.
     */
    public final ConfirmPaymentMethodViewModel config;
    public final int changedFlags;

    public ComposeSheetWrapper(final CheckoutStep.Step2 viewModel,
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
        // The caller's flag is unboxed and ignored. The saved changedFlags with bit 0 ORed in go
        // through L0.L0_2.a, so 10 becomes 11. A composer that is not an L0.h_2 fails the cast.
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
