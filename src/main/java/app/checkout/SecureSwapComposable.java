package app.checkout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

/**
 * Fifteen constructor arguments map in order onto CheckoutRoute's parameters. The last two ints
 * are separate flag words.
 */
public final class SecureSwapComposable implements Function2 {
    public final CheckoutViewModel $state;
    public final TrackingSinks $host;
    public final Function1 $onPrimary;
    public final Function1 $onSecondary;
    public final boolean $enabled;
    public final Function1 $onCancel;
    public final Function1 $onDismiss;
    public final Function1 $onOpen;
    public final Function0 $onConfirm;
    public final Function0 $onClose;
    public final Function0 $onRefresh;
    public final Function1 $onChange;
    public final Function0 $onSubmit;
    public final int $flagsA;
    public final int $flagsB;

    public SecureSwapComposable(CheckoutViewModel checkoutViewModel, TrackingSinks trackingSinks, Function1 function1, Function1 function12, boolean z, Function1 function13, Function1 function14, Function1 function15, Function0 function0, Function0 function02, Function0 function03, Function1 function16, Function0 function04, int i, int i2) {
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

    public final void invoke(Composer composer, int i) {
        // Only $flagsA gets bit 0 forced on, so 4 becomes 5. $flagsB passes through with no OR,
        // and the composer's int is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flagsA | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$flagsB);
        CheckoutScreens.CheckoutRoute(this.$state, this.$host, this.$onPrimary, this.$onSecondary, this.$enabled, this.$onCancel, this.$onDismiss, this.$onOpen, this.$onConfirm, this.$onClose, this.$onRefresh, this.$onChange, this.$onSubmit, composer, changedFlags, changedFlags2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }
}
