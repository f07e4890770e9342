/*
 * Captures every argument of ScreenKt.ScreenContent so the call can be repeated later with only a
 * new Composer. These are a modifier, a saved payment method, two click callbacks and the enabled
 * and selected flags. invoke copies the fields into locals and forwards them in the same order.
 */
package app.autobuy.payment;

import androidx.compose.ui.Modifier;

import app.payment.setup.SavedPaymentMethod;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ScreenContentComposable implements Function2 {
    public final Modifier modifier;
    public final SavedPaymentMethod paymentMethod;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final boolean enabled;
    public final boolean selected;
    /**
     * This is the original changed mask. invoke ORs in 1 before updateChangedFlags, so 0 becomes 1
     * and 2 becomes 3.
     */
    public final int changed;

    public ScreenContentComposable(Modifier modifier, SavedPaymentMethod paymentMethod, Function0 onClick, Function0 onSecondaryClick, boolean enabled, boolean selected, int changed) {
        this.modifier = modifier;
        this.paymentMethod = paymentMethod;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        SavedPaymentMethod savedPaymentMethod = this.paymentMethod;
        Function0 clickAction = this.onClick;
        Function0 secondaryClickAction = this.onSecondaryClick;
        boolean isEnabled = this.enabled;
        boolean isSelected = this.selected;
        // Both callbacks are Function0 and are passed by position. Swapping onClick and
        // onSecondaryClick would swap which slot of ScreenContent each one fills, with no compile
        // error.
        ScreenKt.ScreenContent(this.modifier, savedPaymentMethod, clickAction, secondaryClickAction, isEnabled, isSelected, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
