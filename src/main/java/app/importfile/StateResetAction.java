/*
 * Resets a captured target, chosen by kind: kind 0 sets a MutableState to false, and any other
 * kind swaps the StateHolder's stateFlow back to StateHolder.INITIAL_STATE.
 */
package app.importfile;

import Kw.MutableStateFlow;

import L0.MutableState;

import Wu.Unit;

import lv.Function0;

import app.state.StateHolder;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final Object target;

    public StateResetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                StateHolder holder = (StateHolder) target;
                MutableStateFlow stateFlow = holder.stateFlow;
                Object current;
                // Retries until the current value is swapped for the initial state.
                do {
                    current = stateFlow.getValue();
                    // The cast throws ClassCastException before any swap if the flow holds a value
                    // that is not a StateValue.
                    StateHolder.StateValue state = (StateHolder.StateValue) current;
                } while (!stateFlow.compareAndSet(current, StateHolder.INITIAL_STATE));
                return Unit.INSTANCE;
            }
        }
    }
}
