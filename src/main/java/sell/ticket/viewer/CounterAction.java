package sell.ticket.viewer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public CounterAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Index 0 increments a counter, and any other index forwards to the wrapped action.
        switch (this.caseIndex) {
            case 0:
                MutableState state = (MutableState) this.target;
                // Adds one per call. Past Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
