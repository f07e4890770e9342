/*
 * Calls j() on the stored n4.X_2 each time it is invoked, ignores its result and returns D_2.a.
 */
package app.search;

import Wu.D_2;

import n4.X_2;

public final class ValidateAction implements lv.a_2 {
    public final X_2 $navController;

    public ValidateAction(X_2 navController) {
        this.$navController = navController;
    }

    @Override // lv.a_2
    public final Object invoke() {
        this.$navController.j();
        return D_2.a;
    }
}
