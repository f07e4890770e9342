/*
 * Captures the arguments of one CheckoutComposables.Header call so the composer can run that call
 * again. invoke replays it with the stored modifier, title, button state and back callback, and
 * passes the saved changed flags with their lowest bit set through
 * ComposerUtils.updateChangedFlags.
 */
package app.checkout.ui;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import ui.button.ButtonState;

public final class CheckoutContentComposable implements tasks.Function2 {
    public final int $$changed;
    public final tasks.Function0<Unit> $onBack;
    public final androidx.compose.ui.d_2 $modifier;
    public final String $title;
    public final ButtonState $uiState;

    public CheckoutContentComposable(androidx.compose.ui.d_2 modifier, String str, ButtonState buttonState, tasks.Function0<Unit> function0, int i) {
        this.$modifier = modifier;
        this.$title = str;
        this.$uiState = buttonState;
        this.$onBack = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CheckoutComposables.Header(this.$modifier, this.$title, this.$uiState, this.$onBack, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
