/*
 * Action that writes false into the captured MutableState on every invocation and returns Unit;
 * repeated calls leave it false.
 */
package app.about;

import compose.MutableState;

import lang.Unit;

import tasks.Function0;

public final class ResetStateAction implements Function0 {

    public final MutableState state;

    public ResetStateAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(false);
        return Unit.INSTANCE;
    }
}
