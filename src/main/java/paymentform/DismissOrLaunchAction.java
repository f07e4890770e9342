/*
 * Zero-argument action with two captured arguments whose types depend on the flag. With 0 it
 * deactivates a toggle controller and then runs a callback. With any other value it starts the
 * checkout activity from a context.
 */
package paymentform;

import base.Unit;

import android.content.Context;

import controls.ToggleController;

import app.feature.actions.CheckoutLauncher;

import tasks.Function0;

public final class DismissOrLaunchAction implements Function0 {
    public final Object arg;
    public final Object arg2;
    public final int flag;

    public DismissOrLaunchAction(int i, Object obj, Object obj2) {
        this.flag = i;
        this.arg = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                ToggleController controller = (ToggleController) this.arg;
                Function0 function0 = (Function0) this.arg2;
                // The controller is set inactive before the callback runs, so the callback already
                // sees it off.
                controller.setActive(false);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.arg;
                CheckoutLauncher checkoutLauncher = (CheckoutLauncher) this.arg2;
                // A new checkout intent is built on every call and started from the captured
                // context.
                context.startActivity(checkoutLauncher.checkoutIntent());
                return Unit.INSTANCE;
        }
    }
}
