/*
 * Captures eighteen values for CheckoutScreenKt.CartScreen and passes them on each time it is
 * invoked with a composer. The call appends the composer and a value derived from 4097. The
 * untyped two-argument invoke casts its arguments, delegates to the typed invoke, then returns
 * Wu.D_2.a. Every field is final, so each call passes the same references.
 */
package app.checkout;

import closedloop.ClosedLoopUiProvider;

import checkoutmodel.CheckoutState;

import checkoutmodel.CheckoutConfig;

import app.tracking2.TrackingSinks;

import com.dallaza.android.core.ui.navigation.ScreenMarker;

import app.navigation.Navigable;

import kotlin.jvm.functions.Function1;

public final class CheckoutScreenComposable implements lv.o_2 {
    public final ClosedLoopUiProvider $uiState;
    public final CheckoutState $actions;
    public final CheckoutConfig $analytics;
    public final TrackingSinks $host;
    public final boolean $enabled;
    public final ScreenMarker $navigator;
    public final Navigable $viewModel;
    public final io.sentry.A0_2 $logger;
    public final Kw.f_2 $session;
    public final lv.a_2 $onBack;
    public final lv.a_2 $onRetry;
    public final lv.a_2 $onClose;
    public final lv.a_2 $onOpen;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function1 $onSubmit;
    public final lv.a_2 $onDismiss;
    public final lv.a_2 $onConfirm;

    /**
     * Each parameter is stored in one field, in the same order. $navigator takes the ScreenMarker,
     * $viewModel the Navigable, $logger the io.sentry.A0_2 value and $session the Kw.f_2 value.
     */
    public CheckoutScreenComposable(ClosedLoopUiProvider closedLoopUiProvider, CheckoutState checkoutState, CheckoutConfig checkoutConfig, TrackingSinks trackingSinks, boolean z, ScreenMarker screenMarker, Navigable navigable, io.sentry.A0_2 logger, Kw.f_2 routeHolder, lv.a_2 function0, lv.a_2 function02, lv.a_2 function03, lv.a_2 function04, Function1 function1, Function1 function12, Function1 function13, lv.a_2 function05, lv.a_2 function06, int i) {
        this.$uiState = closedLoopUiProvider;
        this.$actions = checkoutState;
        this.$analytics = checkoutConfig;
        this.$host = trackingSinks;
        this.$enabled = z;
        this.$navigator = screenMarker;
        this.$viewModel = navigable;
        this.$logger = logger;
        this.$session = routeHolder;
        this.$onBack = function0;
        this.$onRetry = function02;
        this.$onClose = function03;
        this.$onOpen = function04;
        this.$onSelect = function1;
        this.$onChange = function12;
        this.$onSubmit = function13;
        this.$onDismiss = function05;
        this.$onConfirm = function06;
    }

    /**
     * The fields are copied into locals and passed in constructor order. The four lv.a_2 callbacks
     * ($onBack, $onRetry, $onClose, $onOpen) come before the three Function1 callbacks, and
     * $onDismiss and $onConfirm come last. Reordering callbacks of the same type would compile but
     * wire the wrong handler.
     */
    public final void invoke(L0.h_2 composer, int i) {
        ClosedLoopUiProvider closedLoopUiProvider = this.$uiState;
        CheckoutState checkoutState = this.$actions;
        CheckoutConfig checkoutConfig = this.$analytics;
        TrackingSinks trackingSinks = this.$host;
        boolean z = this.$enabled;
        ScreenMarker screenMarker = this.$navigator;
        Navigable navigable = this.$viewModel;
        io.sentry.A0_2 logger = this.$logger;
        Kw.f_2 routeHolder = this.$session;
        lv.a_2 function0 = this.$onBack;
        lv.a_2 function02 = this.$onRetry;
        lv.a_2 function03 = this.$onClose;
        lv.a_2 function04 = this.$onOpen;
        Function1 function1 = this.$onSelect;
        Function1 function12 = this.$onChange;
        Function1 function13 = this.$onSubmit;
        // The last argument is derived from 4097 on each call, not from the int parameter of this
        // method.
        CheckoutScreenKt.CartScreen(closedLoopUiProvider, checkoutState, checkoutConfig, trackingSinks, z, screenMarker, navigable, logger, routeHolder, function0, function02, function03, function04, function1, function12, function13, this.$onDismiss, this.$onConfirm, composer, L0.L0_2.a(4097));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; intValue() turns it into the int for the typed
        // invoke.
        invoke((L0.h_2)obj, ((Number)obj2).intValue());
        return Wu.D_2.a;
    }
}
