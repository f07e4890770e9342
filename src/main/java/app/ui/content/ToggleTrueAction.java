/*
 * Adapts a one-argument callback into a Function0 that calls it with true and returns
 * Unit.INSTANCE.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ToggleTrueAction implements Function0 {
    public final Function1 callback;

    public ToggleTrueAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // true is autoboxed to a Boolean before being passed to the callback.
        this.callback.invoke(true);
        return Unit.INSTANCE;
    }
}
