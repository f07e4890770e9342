package app.search;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ConditionalAction implements Function0 {
    public final Function0 $state;
    public final NavHostController $navController;

    public ConditionalAction(NavHostController navController, Function0 function0) {
        this.$navController = navController;
        this.$state = function0;
    }

    @Override // Function0
    public final Object invoke() {
        // $state runs only when j() on the nav controller returns false.
        if (!this.$navController.j()) {
            this.$state.invoke();
        }
        return Unit.INSTANCE;
    }
}
