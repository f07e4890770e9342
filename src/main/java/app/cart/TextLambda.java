package app.cart;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextLambda implements tasks.Function2 {
    public final Modifier modifier;
    public final String text;

    public TextLambda(int ignored, Modifier modifier, String text) {
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        // Argument order differs from the other notices: flags and composer come first, then
        // modifier and text.
        CartNoticesKt.CartItemWarningNotice(RecomposeScopeImplKt.updateChangedFlags(1), c, modifier, text);
        return Unit.INSTANCE;
    }
}
