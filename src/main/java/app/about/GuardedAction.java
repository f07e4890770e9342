/*
 * Action with two modes, chosen by the constructor used. The MutableState form runs the action and
 * then sets the state to false. The NavController form pops the back stack and runs the action
 * only when nothing could be popped.
 */
package app.about;

import compose.MutableState;

import lang.Unit;

import navigation.NavController;
import tasks.Function0;

public final class GuardedAction implements Function0 {

    public final Function0 action;
    public final Object value;
    public final int kind;

    public GuardedAction(Function0 action, MutableState value) {
        this.kind = 0;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                ((MutableState) this.value).setValue(false);
                break;
            default:
                // popBackStack returns false when it has nothing to pop, and that is the only case
                // in which the fallback action runs.
                if (!((NavController) this.value).popBackStack()) {
                    this.action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public GuardedAction(NavController navController, Function0 function0) {
        this.kind = 1;
        this.value = navController;
        this.action = function0;
    }
}
