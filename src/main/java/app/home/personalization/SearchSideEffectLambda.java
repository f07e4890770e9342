/*
 * Wraps a call to PersonalizationSheetKt.CitySheet as a two-argument function that takes a Compose
 * Composer and an int. The sheet, view model and action are fixed at construction, so every
 * invocation renders with the same three values.
 */
package app.home.personalization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.citypicker.FeedTopLocationBarViewModel;
import app.search.compose.SearchSheet;

public final class SearchSideEffectLambda implements Function2 {

    public final SearchSheet sheet;

    public final FeedTopLocationBarViewModel viewModel;

    public final Function0 action;

    public SearchSideEffectLambda(SearchSheet sheet, FeedTopLocationBarViewModel viewModel, Function0 action, int changed) {
        this.sheet = sheet;
        this.viewModel = viewModel;
        this.action = action;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, and anything else fails this cast with
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags handed to CitySheet come from the fixed value 385 run through
        // updateChangedFlags, so they are the same on every call.
        int key = RecomposeScopeImplKt.updateChangedFlags(385);
        PersonalizationSheetKt.CitySheet(this.sheet, this.viewModel, this.action, composer, key);
        return Unit.INSTANCE;
    }
}
