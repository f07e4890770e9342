/*
 * Holds a CheckoutViewModel, a TrackingSinks, callbacks, an enabled flag and two flag values for
 * CheckoutScreens.CheckoutRoute. It repeats that call each time it is invoked with a composer.
 * Unlike the sibling classes, it passes two derived values, one for each stored flag.
 */
package app.checkout;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

public final class SecureSwapComposable implements lv.o_2 {
    public final CheckoutViewModel $state;
    public final TrackingSinks $host;
    public final Function1 $onPrimary;
    public final Function1 $onSecondary;
    public final boolean $enabled;
    public final Function1 $onCancel;
    public final Function1 $onDismiss;
    public final Function1 $onOpen;
    public final lv.a_2 $onConfirm;
    public final lv.a_2 $onClose;
    public final lv.a_2 $onRefresh;
    public final Function1 $onChange;
    public final lv.a_2 $onSubmit;
    public final int $flagsA;
    public final int $flagsB;

    /**
     * i goes to $flagsA and i2 to $flagsB. Their order matters because only $flagsA gets the low
     * bit added.
     */
    public SecureSwapComposable(CheckoutViewModel checkoutViewModel, TrackingSinks trackingSinks, Function1 function1, Function1 function12, boolean z, Function1 function13, Function1 function14, Function1 function15, lv.a_2 function0, lv.a_2 function02, lv.a_2 function03, Function1 function16, lv.a_2 function04, int i, int i2) {
        this.$state = checkoutViewModel;
        this.$host = trackingSinks;
        this.$onPrimary = function1;
        this.$onSecondary = function12;
        this.$enabled = z;
        this.$onCancel = function13;
        this.$onDismiss = function14;
        this.$onOpen = function15;
        this.$onConfirm = function0;
        this.$onClose = function02;
        this.$onRefresh = function03;
        this.$onChange = function16;
        this.$onSubmit = function04;
        this.$flagsA = i;
        this.$flagsB = i2;
    }

    public final void invoke(L0.h_2 composer, int i) {
        // For $flagsA of 0 the value given to L0.L0_2.a is 1; for 6 it is 7.
        int changedFlags = L0.L0_2.a(this.$flagsA | 1);
        // $flagsB goes through L0.L0_2.a as is, without ORing in 1.
        int changedFlags2 = L0.L0_2.a(this.$flagsB);
        // Both derived values follow the composer as the last two arguments, the value from
        // $flagsA first.
        CheckoutScreens.CheckoutRoute(this.$state, this.$host, this.$onPrimary, this.$onSecondary, this.$enabled, this.$onCancel, this.$onDismiss, this.$onOpen, this.$onConfirm, this.$onClose, this.$onRefresh, this.$onChange, this.$onSubmit, composer, changedFlags, changedFlags2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number; a null or other type throws.
        invoke((L0.h_2)obj, ((Number)obj2).intValue());
        return Wu.D_2.a;
    }
}
