/*
 * Wraps a no-argument action behind a guard. Invoking it runs the stored action only when j() on
 * the stored X_2 returns false, and it returns D_2.a in both cases.
 */
package app.compose.host;

import n4.X_2;

import Wu.D_2;

public final class ConditionalInvokeAction implements lv.a_2 {
    public final X_2 navController;
    public final lv.a_2 action;
    public ConditionalInvokeAction(X_2 navController, lv.a_2 onInvoke) {
        lv.a_2 action = onInvoke;
        X_2 controller = navController;
        this.navController = controller;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if(this.navController.j() == false) {
            this.action.invoke();
        }
        return D_2.a;
    }
}
