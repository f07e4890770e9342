package app.autobuy;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.payment.setup.AutoBuyPaymentMethod;
import app.payment.setup.SavedPaymentMethod;

/**
 * Keeps every argument of AutoBuyScreen.PaymentMethodList so the composer can repeat the call with
 * identical inputs. Only the composer comes from invoke.
 */
public final class ComposeScreenWrapper implements Function2 {

    public final CheckoutStep.Step2 screenState;
    public final SavedPaymentMethod viewModel;
    public final List items;
    public final AutoBuyPaymentMethod selection;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final int changedFlags;

    public ComposeScreenWrapper(final CheckoutStep.Step2 screenState,
                                  final SavedPaymentMethod viewModel,
                                  final List items,
                                  final AutoBuyPaymentMethod selection,
                                  final Function1 onSelect,
                                  final Function0 onBack,
                                  final Function1 onItemClick,
                                  final Function0 onDismiss,
                                  final Function0 onRetry,
                                  final Function0 onCancel,
                                  final Function0 onConfirm,
                                  final boolean flagA,
                                  final boolean flagB,
                                  final boolean flagC,
                                  final int changedFlags) {
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.items = items;
        this.selection = selection;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is unboxed only as a type check. Its value is discarded, and a
     * non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // Order must match PaymentMethodList's parameters, since the three booleans are positional
        // and a swap still compiles. changedFlags | 1 turns 6 into 7 and leaves odd values
        // unchanged.
        AutoBuyScreen.PaymentMethodList(
                screenState,
                viewModel,
                items,
                selection,
                onSelect,
                onBack,
                onItemClick,
                onDismiss,
                onRetry,
                onCancel,
                onConfirm,
                flagA, flagB, flagC,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
