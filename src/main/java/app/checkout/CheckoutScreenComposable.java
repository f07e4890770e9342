package app.checkout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import closedloop.ClosedLoopUiProvider;

import sheets.CheckoutState;

import sheets.CheckoutConfig;

import app.tracking2.TrackingSinks;

import com.dallaza.android.core.ui.navigation.ScreenMarker;

import app.navigation.Navigable;

import kotlin.jvm.functions.Function1;

/**
 * Eighteen values are stored in CartScreen's parameter order, and the trailing constructor int is
 * discarded. Many share a type such as Function0 or Function1, so a reordering compiles but wires the
 * wrong callback.
 */
public final class CheckoutScreenComposable implements Function2 {
    public final ClosedLoopUiProvider $uiState;
    public final CheckoutState $actions;
    public final CheckoutConfig $analytics;
    public final TrackingSinks $host;
    public final boolean $enabled;
    public final ScreenMarker $navigator;
    public final Navigable $viewModel;
    public final com.dallaza.android.feature.conversations.ui.ContextHolder $logger;
    public final kotlinx.coroutines.flow.MutableSharedFlow $session;
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final Function0 $onClose;
    public final Function0 $onOpen;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function1 $onSubmit;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;

    public CheckoutScreenComposable(ClosedLoopUiProvider closedLoopUiProvider, CheckoutState checkoutState, CheckoutConfig checkoutConfig, TrackingSinks trackingSinks, boolean z, ScreenMarker screenMarker, Navigable navigable, com.dallaza.android.feature.conversations.ui.ContextHolder logger, kotlinx.coroutines.flow.MutableSharedFlow routeHolder, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function1 function12, Function1 function13, Function0 function05, Function0 function06, int i) {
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
     * Fields are copied to locals before the call, and the last two are read straight from fields.
     * Both paths pass the same values.
     */
    public final void invoke(Composer composer, int i) {
        ClosedLoopUiProvider closedLoopUiProvider = this.$uiState;
        CheckoutState checkoutState = this.$actions;
        CheckoutConfig checkoutConfig = this.$analytics;
        TrackingSinks trackingSinks = this.$host;
        boolean z = this.$enabled;
        ScreenMarker screenMarker = this.$navigator;
        Navigable navigable = this.$viewModel;
        com.dallaza.android.feature.conversations.ui.ContextHolder logger = this.$logger;
        kotlinx.coroutines.flow.MutableSharedFlow routeHolder = this.$session;
        Function0 function0 = this.$onBack;
        Function0 function02 = this.$onRetry;
        Function0 function03 = this.$onClose;
        Function0 function04 = this.$onOpen;
        Function1 function1 = this.$onSelect;
        Function1 function12 = this.$onChange;
        Function1 function13 = this.$onSubmit;
        // The flags are fixed at 4097, which is 0x1001 with bits 0 and 12 set. The composer's own
        // int is never used.
        CheckoutScreenKt.CartScreen(closedLoopUiProvider, checkoutState, checkoutConfig, trackingSinks, z, screenMarker, navigable, logger, routeHolder, function0, function02, function03, function04, function1, function12, function13, this.$onDismiss, this.$onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(4097));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }
}
