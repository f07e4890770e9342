package app.search;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ValidateAction implements Function0 {
    public final NavHostController $navController;

    public ValidateAction(NavHostController navController) {
        this.$navController = navController;
    }

    @Override // Function0
    public final Object invoke() {
        // The boolean from j() is discarded; Unit.INSTANCE is always returned.
        this.$navController.j();
        return Unit.INSTANCE;
    }
}
