/*
 * No-argument action whose behaviour depends on kind: kind 0 treats value as a Function0 and runs
 * it, and any other kind treats value as a NavController and navigates to the search-venue route.
 */
package app.about;

import lang.Unit;

import navigation.NavController;
import navigation.NavigationUtils;
import app.newevent.ui.AddEventRoute;
import tasks.Function0;

public final class ConditionalAction
        implements Function0 {
    public final int kind;
    public final Object value;

    public ConditionalAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        NavController navController;
        // If value does not match the type that kind expects, the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function0) this.value).invoke();
                break;
            default:
                navController = (NavController) this.value;
                NavigationUtils.navigate(navController, AddEventRoute.SearchVenueRoute.INSTANCE.route, null, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
