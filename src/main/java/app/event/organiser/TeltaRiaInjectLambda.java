/*
 * Wraps the stored $navController as a no-argument function. Every call invokes its j method and
 * then returns Unit.INSTANCE.
 */
package app.event.organiser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n4.X_2;

public final class TeltaRiaInjectLambda implements Function0 {
    public final X_2 $navController;

    public TeltaRiaInjectLambda(X_2 navController) {
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$navController.j();
        return Unit.INSTANCE;
    }
}
