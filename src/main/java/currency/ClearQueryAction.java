/*
 * No-argument callback that sets the captured MutableState to the empty string and returns Unit.
 */
package currency;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ClearQueryAction implements Function0 {

    public final MutableState state;

    public ClearQueryAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Writing the state notifies Compose, so readers of it update.
        this.state.setValue("");
        return Unit.INSTANCE;
    }
}
