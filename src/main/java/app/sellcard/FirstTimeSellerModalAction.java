/*
 * Zero-argument action whose behavior depends on kind: kind 0 sends a tracking event for the
 * first-time seller modal click and then calls the callback with true, and any other kind pops the
 * navigation back stack, falling back to the callback only when nothing was popped. owner and
 * callback are cast per branch, so they must match the kind.
 */
package app.sellcard;

import lang.KFunction;
import lang.Unit;

import app.events.support.ListFactory;
import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

import navigation.NavController;
import navigation.NavHostController;

import functions.Function0;

import collections.EmptyMap;

public final class FirstTimeSellerModalAction implements Function0 {

    public final KFunction callback;
    public final Object owner;
    public final int kind;

    public FirstTimeSellerModalAction(int kind, KFunction callback, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                TrackingSinks trackingSinks = (TrackingSinks) owner;
                Function1 function = (Function1) callback;
                trackingSinks.tracking.rudderStackEvent.invoke(ListFactory.of("rudder_event"), "First Time Seller Modal Clicked", EmptyMap.INSTANCE);
                function.invoke(true);
                return Unit.INSTANCE;
            }
            default: {
                NavController navController = (NavHostController) owner;
                Function0 elseCallback = (Function0) callback;
                // popBackStack returns false when nothing was popped, and that is the only case
                // that runs elseCallback.
                if (!navController.popBackStack()){
                    elseCallback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
