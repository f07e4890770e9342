/*
 * A Function0 that does one of two things by kind. Kind 0 clears the target MutableState and sets
 * the argument MutableState to true. Any other kind calls start on a FollowingFollowersViewModel
 * with the argument string.
 */
package app.compose.action;

import app.profile.events.FollowingFollowersViewModel;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public StateResetAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = (MutableState) this.target;
                MutableState mutableState2 = (MutableState) this.argument;
                // The target is cleared before the argument is set, so the two flags change in
                // this order.
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default:
                ((FollowingFollowersViewModel) this.target).start((String) this.argument);
                return Unit.INSTANCE;
        }
    }
}
