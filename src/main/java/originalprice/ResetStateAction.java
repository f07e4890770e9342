/*
 * Holds a MutableState. Each time it is invoked, it writes Boolean.FALSE into it and returns Unit,
 * whatever the state held before.
 */
package originalprice;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Simple state reset - () -> Unit
public final class ResetStateAction implements Function0 {
    public final MutableState state;

    public ResetStateAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
