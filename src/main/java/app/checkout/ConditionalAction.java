/*
 * Back action for a navigation host: invoke tries to pop the NavHostController's back stack, runs
 * the stored fallback when there was no entry to pop, and returns Unit in both cases.
 */
package app.checkout;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final NavHostController navController;
    public final Function0 fallback;

    public ConditionalAction(NavHostController navController, Function0 fallback) {
        this.navController = navController;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // The fallback runs only when navController.popBackStack() returns false; otherwise this action does
        // nothing.
        if (!navController.popBackStack()) {
            fallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
