package app.event.organiser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

/**
 * Callback that calls j() on the captured NavHostController and returns Unit.
 */
public final class TeltaRiaInjectLambda implements Function0 {
    public final NavHostController $navController;

    public TeltaRiaInjectLambda(NavHostController navController) {
        this.$navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$navController.j();
        return Unit.INSTANCE;
    }
}
