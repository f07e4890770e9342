/*
 * One invoke target with two behaviours fixed by mode. Mode 0 marks a state holder as loading and
 * runs a callback; any other value navigates to a destination.
 */
package app.ui.state2;

import L0.n0_2;
import Wu.D_2;
import lv.a_2;
import n4.E_2;
import navigation.Destination;
import navigation.NavigationActions;

public final class LoadingStateAction implements a_2 {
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
                a_2 function0 = (a_2) action;
                ((n0_2) state).setValue(ButtonState.Loading);
                function0.invoke();
                return D_2.a;
            default:
                NavigationActions.navigate((E_2) action, (Destination) state);
                return D_2.a;
        }
    }
}
