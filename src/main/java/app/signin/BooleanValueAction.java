/*
 * Creates a new state holder seeded with the captured boolean each time it is invoked, so true
 * gives a state that starts at true.
 */
package app.signin;

import runtime.StateFactory;

import tasks.Function0;

public final class BooleanValueAction implements Function0 {
    public final boolean value;

    public BooleanValueAction(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return StateFactory.create(Boolean.valueOf(this.value));
    }
}
