package app.cart;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SetTrueAction implements tasks.Function0 {
    public final MutableState state;

    public SetTrueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Sets true unconditionally, so repeated calls leave the state true.
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
