package app.ui.state2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import navigation.Destination;
import navigation.NavigationActions;

/**
 * Mode 0 sets the state to Loading before it runs the action, and nothing here resets it. Other
 * modes navigate to state through action.
 */
public final class LoadingStateAction implements Function0 {
    public final Object action;
    public final Object state;
    public final int mode;

    public LoadingStateAction(int mode, Object action, Object state) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Function0 function0 = (Function0) action;
                ((MutableState) state).setValue(ButtonState.Loading);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                NavigationActions.navigate((NavController) action, (Destination) state);
                return Unit.INSTANCE;
        }
    }
}
