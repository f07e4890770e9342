package app.compose.host;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;
import kotlin.Unit;

public final class ConditionalInvokeAction implements Function0 {
    public final NavHostController navController;
    public final Function0 action;
    public ConditionalInvokeAction(NavHostController navController, Function0 onInvoke) {
        Function0 action = onInvoke;
        NavHostController controller = navController;
        this.navController = controller;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The action runs only when navController.j() returns false; otherwise the call does
        // nothing.
        if(this.navController.j() == false) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
