package app.search;

import kotlin.Unit;

import n4.X_2;

public final class ValidateAction implements lv.a_2 {
    public final X_2 $navController;

    public ValidateAction(X_2 navController) {
        this.$navController = navController;
    }

    @Override // lv.a_2
    public final Object invoke() {
        // The boolean from j() is discarded; Unit.INSTANCE is always returned.
        this.$navController.j();
        return Unit.INSTANCE;
    }
}
