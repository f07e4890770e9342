package app.autobuy;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.tracking2.TrackingSinks;

/**
 * Keeps the arguments of AutoBuyScreen.AutoBuyScreen so the composer can call it again with the
 * same values.
 */
public final class ComposeSheetWrapper implements Function2 {

    public final CheckoutStep.Step2 viewModel;
    public final Function0 onDismissAction;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onRetryAction;
    public final TrackingSinks scope;
    public final ConfirmPaymentMethodViewModel config;
    public final int changedFlags;

    public ComposeSheetWrapper(final CheckoutStep.Step2 viewModel,
                                final Function0 onDismissAction,
                                final Function1 onChange,
                                final Function1 onSelect,
                                final Function0 onRetryAction,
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

    /**
     * changedFlag is unboxed and discarded. A non-Integer argument throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // changedFlags | 1 sets the lowest bit, e.g. 2 becomes 3. The final field itself stays
        // unchanged.
        AutoBuyScreen.AutoBuyScreen(
                viewModel,
                onDismissAction,
                onChange,
                onSelect,
                onRetryAction,
                scope,
                config,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
