/*
 * A no-argument callback that writes true into the given Compose MutableState, so composables
 * reading that state recompose.
 */
package account.following;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState state;

    public SetTrueAction(MutableState state) {
        super();
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(true);
        return Unit.INSTANCE;
    }
}
