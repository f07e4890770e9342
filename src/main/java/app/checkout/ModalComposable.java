/*
 * Keeps a modifier, a view state, callbacks, an enabled flag and a flag value for
 * CheckoutScreens.CheckoutContent. It repeats that call each time it is invoked with a composer.
 * The generic invoke casts its two arguments, forwards them to the typed one, and returns
 * Wu.D_2.a.
 */
package app.checkout;

import app.payment2.UserDetailsResult;

import kotlin.jvm.functions.Function1;

public final class ModalComposable implements lv.o_2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final UserDetailsResult.Success $viewState;
    public final Function1 $onAction;
    public final lv.a_2 $onDismiss;
    public final Function1 $onSelect;
    public final lv.a_2 $onBack;
    public final lv.a_2 $onConfirm;
    public final Function1 $onChange;
    public final Function1 $onToggle;
    public final Function1 $onOpen;
    public final boolean $enabled;
    public final int $flags;

    /**
     * Parameters map one to one to fields. There are five Function1 and three lv.a_2 callbacks, so
     * swapping two of the same type at a call site compiles but connects the wrong callback.
     */
    public ModalComposable(androidx.compose.ui.d_2 modifier, UserDetailsResult.Success success, Function1 function1, lv.a_2 function0, Function1 function12, lv.a_2 function02, lv.a_2 function03, Function1 function13, Function1 function14, Function1 function15, boolean z, int i) {
        this.$modifier = modifier;
        this.$viewState = success;
        this.$onAction = function1;
        this.$onDismiss = function0;
        this.$onSelect = function12;
        this.$onBack = function02;
        this.$onConfirm = function03;
        this.$onChange = function13;
        this.$onToggle = function14;
        this.$onOpen = function15;
        this.$enabled = z;
        this.$flags = i;
    }

    public final void invoke(L0.h_2 composer, int i) {
        // The stored $flags is ORed with 1 before going through L0.L0_2.a, so 0 becomes 1 and 4
        // becomes 5.
        CheckoutScreens.CheckoutContent(this.$modifier, this.$viewState, this.$onAction, this.$onDismiss, this.$onSelect, this.$onBack, this.$onConfirm, this.$onChange, this.$onToggle, this.$onOpen, this.$enabled, composer, L0.L0_2.a(this.$flags | 1));
    }

    
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a Number, or the cast throws before CheckoutContent is
        // reached.
        this.invoke((L0.h_2)composer, ((Number)changed).intValue());
        return Wu.D_2.a;
    }
}
