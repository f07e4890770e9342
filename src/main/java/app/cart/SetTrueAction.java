/*
 * Sets the captured state to true each time it runs, so repeated calls leave it true rather than
 * toggling it.
 */
package app.cart;

import runtime.MutableState;
import stdlib.Unit;

public final class SetTrueAction implements tasks.Function0 {
    public final MutableState state;

    public SetTrueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
