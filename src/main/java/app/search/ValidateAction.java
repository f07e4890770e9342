package app.search;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import n4.X_2;

public final class ValidateAction implements Function0 {
    public final X_2 $navController;

    public ValidateAction(X_2 navController) {
        this.$navController = navController;
    }

    @Override // Function0
    public final Object invoke() {
        // The boolean from j() is discarded; Unit.INSTANCE is always returned.
        this.$navController.j();
        return Unit.INSTANCE;
    }
}
