/*
 * Replays CartMarkdownText using a captured label, text style and change handler together with the
 * composer from invoke. The constructor's int argument is not kept, and the flag passed is always
 * 1.
 */
package app.cart;

import kotlin.jvm.functions.Function1;
import runtime.Composer;
import stdlib.Unit;

public final class TextFieldLambda implements tasks.Function2 {
    public final String label;
    public final text.TextStyle2 state;
    public final Function1 onChange;

    public TextFieldLambda(String label, text.TextStyle2 state, Function1 onChange, int complex) {
        this.label = label;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        CartScreenKt.CartMarkdownText(label, state, onChange, c, runtime.ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
