package account.summary;

import kotlin.jvm.functions.Function0;

import L0.n0_2;

import kotlin.Unit;

/**
 * Resets the captured flag to false.
 */
public final class ClearFlagAction implements Function0 {

    public final n0_2 flag;

    public ClearFlagAction(n0_2 flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        n0_2 state = this.flag;

        Object invert = Boolean.FALSE;

        Object result;

        // Each call writes false, whatever value the flag held before.
        state.setValue(invert);
        result = Unit.INSTANCE;

        return result;
    }
}
