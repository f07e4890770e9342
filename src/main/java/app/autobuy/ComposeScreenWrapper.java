/*
 * Stores all fifteen arguments of one AutoBuyScreen.PaymentMethodList call and replays that call
 * each time it is invoked with a composer. The list, the current selection, a select callback, an
 * item-click callback, the five actions and three booleans go through in constructor order. Only
 * the flags change on the way, and the flag argument from the caller is not used.
 */
package app.autobuy;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.payment.setup.AutoBuyPaymentMethod;
import app.payment.setup.SavedPaymentMethod;

public final class ComposeScreenWrapper implements lv.o_2 {

    public final CheckoutStep.Step2 screenState;
    /**
     * Despite its name, this holds the SavedPaymentMethod that PaymentMethodList receives as its
     * second argument.
     */
    public final SavedPaymentMethod viewModel;
    /**
     * Raw List passed straight through to PaymentMethodList as the third argument, with no copying
     * or checks here.
     */
    public final List items;
    /**
     * The AutoBuyPaymentMethod passed on as the current selection, right after the list.
     */
    public final AutoBuyPaymentMethod selection;
    public final Function1 onSelect;
    public final lv.a_2 onBack;
    public final Function1 onItemClick;
    public final lv.a_2 onDismiss;
    public final lv.a_2 onRetry;
    public final lv.a_2 onCancel;
    public final lv.a_2 onConfirm;
    /**
     * The three booleans keep their constructor order, flagA, flagB, then flagC, when passed on,
     * so swapping them here would swap their meaning in PaymentMethodList.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final int changedFlags;

    public ComposeScreenWrapper(final CheckoutStep.Step2 screenState,
                                  final SavedPaymentMethod viewModel,
                                  final List items,
                                  final AutoBuyPaymentMethod selection,
                                  final Function1 onSelect,
                                  final lv.a_2 onBack,
                                  final Function1 onItemClick,
                                  final lv.a_2 onDismiss,
                                  final lv.a_2 onRetry,
                                  final lv.a_2 onCancel,
                                  final lv.a_2 onConfirm,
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

    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // The incoming flag is cast to Integer and discarded. The saved changedFlags with bit 0
        // set go through L0.L0_2.a, so 0 is passed as 1 and 3 stays 3. The composer is cast to
        // L0.h_2.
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
                (L0.h_2) composer,
                L0.L0_2.a(changedFlags | 1));
        return Wu.D_2.a;
    }
}
