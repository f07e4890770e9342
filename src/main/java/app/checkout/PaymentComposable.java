package app.checkout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import sheets.CheckoutConfig;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

/**
 * The constructor's final int is dropped. Values are kept in ConfirmationSection's parameter
 * order, where same-typed neighbours swap without error.
 */
public final class PaymentComposable implements Function2 {
    public final CheckoutConfig $state;
    public final TrackingSinks $host;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function1 $onOpen;
    public final Function1 $onClose;
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final Function0 $onDismiss;
    public final Function1 $onSubmit;
    public final Function0 $onConfirm;

    public PaymentComposable(CheckoutConfig checkoutConfig, TrackingSinks trackingSinks, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function0 function02, Function0 function03, Function1 function15, Function0 function04, int i) {
        this.$state = checkoutConfig;
        this.$host = trackingSinks;
        this.$enabled = z;
        this.$onSelect = function1;
        this.$onChange = function12;
        this.$onOpen = function13;
        this.$onClose = function14;
        this.$onBack = function0;
        this.$onRetry = function02;
        this.$onDismiss = function03;
        this.$onSubmit = function15;
        this.$onConfirm = function04;
    }

    public final void invoke(Composer composer, int i) {
        // The flags are fixed at 65, which is 0x41 with bits 0 and 6 set. The composer's int is
        // ignored.
        CheckoutScreenKt.ConfirmationSection(this.$state, this.$host, this.$enabled, this.$onSelect, this.$onChange, this.$onOpen, this.$onClose, this.$onBack, this.$onRetry, this.$onDismiss, this.$onSubmit, this.$onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }
}
