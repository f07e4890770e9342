/*
 * Composable-lambda adapter that renders CartScreenKt.CartTopBar with a stored text and two click
 * callbacks, using the Composer it is invoked with.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TextContentComposable implements Function2 {
    private final String text;
    private final Function0 onClick;
    private final Function0 onLongClick;

    public TextContentComposable(int i, String str, Function0 onClick, Function0 onLongClick) {
        this.text = str;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer c = (Composer) composer;
        ((Integer) value).intValue();
        // Here the derived int comes first and the Composer second, matching CartTopBar's
        // parameter order; the int is always L0.L0_2.a(1).
        CartScreenKt.CartTopBar(L0.L0_2.a(1), c, this.text, this.onClick, this.onLongClick);
        return Unit.INSTANCE;
    }
}
