package account.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final L0.n0_2 state;

    public SetTrueAction(L0.n0_2 state) {
        super();
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every call writes true, so repeated calls leave it true.
        state.setValue(true);
        return Unit.INSTANCE;
    }
}
