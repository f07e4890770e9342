/*
 * Holds the arguments for one CheckoutScreenKt.PaymentSection call and repeats that call each time
 * it is invoked with a composer. The generic two-argument invoke casts its arguments and calls the
 * typed invoke. The typed invoke passes every stored field in declaration order, then the
 * composer, then a value derived from 4097.
 */
package app.checkout;

import closedloop.ClosedLoopUiProvider;

import checkoutmodel.CheckoutState;

import checkoutmodel.CheckoutConfig;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

public final class CheckoutComposable implements lv.o_2 {
    public final ClosedLoopUiProvider $uiState;
    public final CheckoutState $actions;
    public final CheckoutConfig $analytics;
    public final TrackingSinks $host;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final lv.a_2 $onBack;
    public final Function1 $onOpen;
    public final Function1 $onClose;
    public final lv.a_2 $onRefresh;
    public final lv.a_2 $onDismiss;
    public final Function1 $onChange;
    public final Function1 $onSubmit;

    public CheckoutComposable(ClosedLoopUiProvider closedLoopUiProvider, CheckoutState checkoutState, CheckoutConfig checkoutConfig, TrackingSinks trackingSinks, boolean z, Function1 function1, lv.a_2 function0, Function1 function12, Function1 function13, lv.a_2 function02, lv.a_2 function03, Function1 function14, Function1 function15, int i) {
        this.$uiState = closedLoopUiProvider;
        this.$actions = checkoutState;
        this.$analytics = checkoutConfig;
        this.$host = trackingSinks;
        this.$enabled = z;
        this.$onSelect = function1;
        this.$onBack = function0;
        this.$onOpen = function12;
        this.$onClose = function13;
        this.$onRefresh = function02;
        this.$onDismiss = function03;
        this.$onChange = function14;
        this.$onSubmit = function15;
    }

    /**
     * The final argument is computed from the constant 4097 on every call, independent of the int
     * passed in.
     */
    public final void invoke(L0.h_2 composer, int i) {
        int changedFlags = L0.L0_2.a(4097);
        // PaymentSection takes these positionally. $actions holds the CheckoutState and $analytics
        // the CheckoutConfig. Swapping two callbacks of the same type would still compile, so this
        // order must match PaymentSection's parameters.
        CheckoutScreenKt.PaymentSection(this.$uiState, this.$actions, this.$analytics, this.$host, this.$enabled, this.$onSelect, this.$onBack, this.$onOpen, this.$onClose, this.$onRefresh, this.$onDismiss, this.$onChange, this.$onSubmit, composer, changedFlags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to L0.h_2 and the second to Number, so a null or non-Number
        // second argument throws before the section is called.
        invoke((L0.h_2)obj, ((Number)obj2).intValue());
        return Wu.D_2.a;
    }
}
