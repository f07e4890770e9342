/*
 * Captures a CheckoutConfig, a TrackingSinks, an enabled flag and nine callbacks for
 * CheckoutScreenKt.ConfirmationSection. It passes them on, in order, each time it is invoked with
 * a composer.
 */
package app.checkout;

import checkoutmodel.CheckoutConfig;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

public final class PaymentComposable implements lv.o_2 {
    public final CheckoutConfig $state;
    public final TrackingSinks $host;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function1 $onOpen;
    public final Function1 $onClose;
    public final lv.a_2 $onBack;
    public final lv.a_2 $onRetry;
    public final lv.a_2 $onDismiss;
    public final Function1 $onSubmit;
    public final lv.a_2 $onConfirm;

    /**
     * The callbacks arrive as four Function1, then three lv.a_2, then one Function1 and one
     * lv.a_2. ConfirmationSection receives them in the same order, so the grouping must stay
     * aligned with it.
     */
    public PaymentComposable(CheckoutConfig checkoutConfig, TrackingSinks trackingSinks, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, lv.a_2 function0, lv.a_2 function02, lv.a_2 function03, Function1 function15, lv.a_2 function04, int i) {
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

    public final void invoke(L0.h_2 composer, int i) {
        // The last argument is derived from the fixed value 65, not from the int parameter or a
        // stored flag. ModalComposable, by contrast, ORs its stored flags.
        CheckoutScreenKt.ConfirmationSection(this.$state, this.$host, this.$enabled, this.$onSelect, this.$onChange, this.$onOpen, this.$onClose, this.$onBack, this.$onRetry, this.$onDismiss, this.$onSubmit, this.$onConfirm, composer, L0.L0_2.a(65));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number; a null or other type throws.
        invoke((L0.h_2)obj, ((Number)obj2).intValue());
        return Wu.D_2.a;
    }
}
