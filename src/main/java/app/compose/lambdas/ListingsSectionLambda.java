/*
 * Replays ListingsSection with the two Function0 callbacks fixed at construction, so it can run as
 * a Composer callback; the second argument is only checked to be a Number, and flags always come
 * from updateChangedFlags(1).
 */
package app.compose.lambdas;

import common.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ListingsSectionLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;

    public ListingsSectionLambda(Function0 function0, Function0 function02, int i) {
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int a = ComposerUtils.updateChangedFlags(1);
        ListingsScreen.ListingsSection(this.first, this.second, composer, a);
        return Unit.INSTANCE;
    }
}
