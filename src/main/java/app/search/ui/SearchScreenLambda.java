/*
 * Wraps a call to SearchScreenKt.SearchScreen as a two-argument function that takes a Compose
 * Composer and an int. At construction it captures the query and hint text, the tracking sinks,
 * the back, click, clear, query, filter and type callbacks, the event type option, the trigger,
 * the feature toggles and the two view models. Invoke forwards all fourteen in order, followed by
 * the composer and flags built from a fixed value.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.tracking.source.Search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import filters.EventTypeOption;

import app.deeplink.FeatureToggles;
import app.tracking2.TrackingSinks;

public final class SearchScreenLambda implements Function2 {

    public final String query;

    public final String hint;

    public final TrackingSinks trackingSinks;

    public final Function0 onBack;

    public final Function1 onResultClick;

    public final Function0 onClear;

    public final Function1 onQueryChange;

    public final Function1 onFilterChange;

    public final Function1 onTypeChange;

    public final EventTypeOption eventTypeOption;

    public final Search.SearchTrigger searchTrigger;

    public final FeatureToggles featureToggles;

    public final SearchViewModel searchViewModel;

    public final SearchBrowseViewModel browseViewModel;

    /**
     * The flags SearchScreen receives are computed in invoke from the fixed value 4097, not from
     * the trailing int given here.
     */
    public SearchScreenLambda(String query, String hint, TrackingSinks trackingSinks, Function0 onBack, Function1 onResultClick, Function0 onClear, Function1 onQueryChange, Function1 onFilterChange, Function1 onTypeChange, EventTypeOption eventTypeOption, Search.SearchTrigger searchTrigger, FeatureToggles featureToggles, SearchViewModel searchViewModel, SearchBrowseViewModel browseViewModel, int changed) {
        this.query = query;
        this.hint = hint;
        this.trackingSinks = trackingSinks;
        this.onBack = onBack;
        this.onResultClick = onResultClick;
        this.onClear = onClear;
        this.onQueryChange = onQueryChange;
        this.onFilterChange = onFilterChange;
        this.onTypeChange = onTypeChange;
        this.eventTypeOption = eventTypeOption;
        this.searchTrigger = searchTrigger;
        this.featureToggles = featureToggles;
        this.searchViewModel = searchViewModel;
        this.browseViewModel = browseViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, and anything else fails this cast with
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int key = RecomposeScopeImplKt.updateChangedFlags(4097);
        // The arguments follow the constructor's order exactly. Because several neighbouring
        // parameters share the types Function0 or Function1, reordering them would still compile
        // but would wire the wrong callbacks.
        SearchScreenKt.SearchScreen(this.query, this.hint, this.trackingSinks, this.onBack, this.onResultClick, this.onClear, this.onQueryChange, this.onFilterChange, this.onTypeChange, this.eventTypeOption, this.searchTrigger, this.featureToggles, this.searchViewModel, this.browseViewModel, composer, key);
        return Unit.INSTANCE;
    }
}
