/*
 * On each call, reads the current String from the state and passes it to the callback, so the
 * latest value is used. A non-String value throws ClassCastException.
 */
package app.signin;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.MutableState;

import tasks.Function0;

public final class StateStringCallbackAction implements Function0 {
    public final Function1 callback;
    public final MutableState state;

    public StateStringCallbackAction(MutableState state, Function1 callback) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String str = (String) this.state.getValue();
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
