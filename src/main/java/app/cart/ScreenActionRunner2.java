/*
 * Kind-selected callback over one untyped target. Kind 0 sends a screen-tracking call through a
 * ConfigPolicy, and kind 1 runs a Function0. Kind 2 calls n4.E_2.h with the route of
 * Routes.CreateNewEventRoute. Kind 3 returns the target itself, and other kinds set a MutableState
 * to false.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.events.support.ListFactory;
import app.navigation.Routes;

public final class ScreenActionRunner2 implements Function0 {
    private final int kind;
    private final Object target;

    public ScreenActionRunner2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The call walks tracking, then screenTracker, then sink on each invoke, passing a
            // list from ListFactory.create, the screen name "Change Items Modal" and Xu.B_2.b.
            case 0:
                ((ConfigPolicy) this.target).tracking.screenTracker.sink.invoke(
                    ListFactory.create("rudder_screen"),
                    "Change Items Modal",
                    Xu.B_2.b
                );
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                // Called with the target, the route string, null and the literal 6.
                n4.E_2.h(
                    (n4.X_2) this.target,
                    Routes.CreateNewEventRoute.INSTANCE.route,
                    null,
                    6
                );
                return Unit.INSTANCE;
            case 3:
                // Returns the target unchanged, cast to cx.L_2.a_2, so a target of the wrong type
                // fails here.
                return (cx.L_2.a_2) this.target;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
