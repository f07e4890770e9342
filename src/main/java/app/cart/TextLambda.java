/*
 * Renders CartItemWarningNotice for a modifier and text. The call takes the flag and composer
 * before the modifier and text, unlike most of the calls in this package.
 */
package app.cart;

import runtime.Composer;
import stdlib.Unit;

public final class TextLambda implements tasks.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final String text;

    public TextLambda(int ignored, androidx.compose.ui.d_2 modifier, String text) {
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        CartNoticesKt.CartItemWarningNotice(runtime.ComposerUtils.updateChangedFlags(1), c, modifier, text);
        return Unit.INSTANCE;
    }
}
