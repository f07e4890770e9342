/*
 * Wraps a call to SearchContentKt.showErrorMessage as a two-argument function that takes a Compose
 * Composer and an int. The title, the message and the action are captured at construction and
 * passed on in that order.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTrackLambda implements Function2 {

    public final String title;

    public final String message;

    public final Function0 action;

    public SearchTrackLambda(String title, String message, Function0 action, int changed) {
        this.title = title;
        this.message = message;
        this.action = action;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, and anything else fails this cast with
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags always come from the fixed value 1 run through updateChangedFlags.
        int key = RecomposeScopeImplKt.updateChangedFlags(1);
        SearchContentKt.showErrorMessage(this.title, this.message, this.action, composer, key);
        return Unit.INSTANCE;
    }
}
