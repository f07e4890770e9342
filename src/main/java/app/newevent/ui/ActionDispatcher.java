package app.newevent.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.core.model.event.Money;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import pricing.AmountType;

/**
 * The mode chosen by the caller fixes which types target and action must be. A mismatch throws on
 * the cast.
 */
public final class ActionDispatcher implements Function0 {
    public final int mode;
    public final Object action;
    public final Object target;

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
                NavController navController = (NavHostController) obj2;
                Function0 function0 = (Function0) obj;
                // The action runs only when j() returns false.
                if (!navController.j()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Every mode other than 0 passes the amount with AmountType.ORIGINAL.
            default:
                ((Function2) obj2).invoke((Money) obj, AmountType.ORIGINAL);
                return Unit.INSTANCE;
        }
    }
}
