/*
 * Forwards a String to a wrapped callback and then sets a Compose MutableState to false.
 */
package app.autobuy;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResetStateCallback implements Function1 {

    public final Function1 callback;
    public final MutableState state;

    public ResetStateCallback(final MutableState state,
                               final Function1 callback) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object selection) {
        // The argument is cast to String before forwarding, so a non-String fails before the state
        // changes. The state is set to false only after the callback returns.
        callback.invoke((String) selection);
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
