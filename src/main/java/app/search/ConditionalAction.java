/*
 * Runs the stored action only when j() on the stored n4.X_2 returns false.
 */
package app.search;

import Wu.D_2;

import n4.X_2;

public final class ConditionalAction implements lv.a_2 {
    public final lv.a_2 $state;
    public final X_2 $navController;

    public ConditionalAction(X_2 navController, lv.a_2 function0) {
        this.$navController = navController;
        this.$state = function0;
    }

    @Override // lv.a_2
    public final Object invoke() {
        // j() is called on every invoke, even when the action is then skipped.
        if (!this.$navController.j()) {
            this.$state.invoke();
        }
        return D_2.a;
    }
}
