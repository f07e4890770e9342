/*
 * Runs one of two deferred actions, chosen by the integer given at construction. Mode 0 runs the
 * stored callback only when the target's j() returns false. Every other mode forwards the stored
 * Money to the target o_2 together with AmountType.ORIGINAL.
 */
package app.newevent.ui;

import Wu.D_2;

import com.dallaza.android.core.model.event.Money;

import lv.o_2;

import n4.E_2;
import n4.X_2;

import pricing.AmountType;

public final class ActionDispatcher implements lv.a_2 {
    public final int mode;
    public final Object action;
    public final Object target;

    /**
     * The first object becomes target and the second becomes action, so callers pass the receiver
     * first and the payload second.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.action = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.action;
        Object obj2 = this.target;
        switch (this.mode) {
            case 0:
                E_2 navController = (X_2) obj2;
                lv.a_2 function0 = (lv.a_2) obj;
                if (!navController.j()) {
                    function0.invoke();
                }
                return D_2.a;
            default:
                ((o_2) obj2).invoke((Money) obj, AmountType.ORIGINAL);
                return D_2.a;
        }
    }
}
