/*
 * Captures the arguments of one CheckoutComposables.Actions call so the composer can replay it
 * with the stored modifier, checkout state and primary and secondary callbacks.
 */
package app.checkout.ui;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

public final class CheckoutStateComposable implements tasks.Function2 {
    public final tasks.Function0<Unit> $onPrimary;
    public final tasks.Function0<Unit> $onSecondary;
    public final androidx.compose.ui.d_2 $modifier;
    public final CheckoutState $state;

    // the int argument is not kept; the changed flags are fixed below
    public CheckoutStateComposable(androidx.compose.ui.d_2 modifier, CheckoutState state, tasks.Function0<Unit> function0, tasks.Function0<Unit> function02, int i) {
        this.$modifier = modifier;
        this.$state = state;
        this.$onPrimary = function0;
        this.$onSecondary = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CheckoutComposables.Actions(this.$modifier, this.$state, this.$onPrimary, this.$onSecondary, composer, ComposerUtils.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
