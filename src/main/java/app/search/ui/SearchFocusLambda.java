/*
 * Wraps a call to SearchScreenKt.EntityTypeFilter as a two-argument function that takes a Compose
 * Composer and an int. The y1_2 value and the change callback are fixed at construction.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import L0.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFocusLambda implements Function2 {

    public final y1_2 state;

    public final Function1 onChange;

    public SearchFocusLambda(y1_2 state, Function1 onChange, int changed) {
        this.state = state;
        this.onChange = onChange;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, and anything else fails this cast with
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are always derived from the fixed value 1, so every call passes the same
        // result.
        int key = RecomposeScopeImplKt.updateChangedFlags(1);
        SearchScreenKt.EntityTypeFilter(this.state, this.onChange, composer, key);
        return Unit.INSTANCE;
    }
}
