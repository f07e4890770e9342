/*
 * Wraps a call to SearchScreenKt.SearchResults as a two-argument function that takes a Compose
 * Composer and an int. It captures the query, the result list, the tracking sinks, the event type
 * option, the trigger, the callbacks and two b_2 values at construction. Invoke forwards these in
 * constructor order, followed by the composer, the computed flags and the stored defaults.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.tracking.source.Search;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import filters.EventTypeOption;

import T0.b_2;

import app.tracking2.TrackingSinks;

public final class SearchResultsLambda implements Function2 {

    public final String query;

    public final List results;

    public final TrackingSinks trackingSinks;

    public final EventTypeOption eventTypeOption;

    public final Search.SearchTrigger searchTrigger;

    public final Function0 onAction;

    public final Function1 onResultClick;

    public final b_2 header;

    public final Function1 onItemClick;

    public final b_2 footer;

    /**
     * Flags supplied at construction, which invoke uses with the lowest bit forced on.
     */
    public final int changed;

    /**
     * Passed through unchanged as the last argument of SearchResults, separately from the flags.
     */
    public final int defaults;

    /**
     * The parameter order mirrors SearchResults, so adding an argument means changing this
     * constructor, the fields and the forwarding call together.
     */
    public SearchResultsLambda(String query, List results, TrackingSinks trackingSinks, EventTypeOption eventTypeOption, Search.SearchTrigger searchTrigger, Function0 onAction, Function1 onResultClick, b_2 header, Function1 onItemClick, b_2 footer, int changed, int defaults) {
        this.query = query;
        this.results = results;
        this.trackingSinks = trackingSinks;
        this.eventTypeOption = eventTypeOption;
        this.searchTrigger = searchTrigger;
        this.onAction = onAction;
        this.onResultClick = onResultClick;
        this.header = header;
        this.onItemClick = onItemClick;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the lowest bit turns stored flags of 6 into 7, while flags that already end in 1
        // are unchanged.
        int key = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Defaults comes after the composer and flags, and swapping it with the flags would
        // mismatch the two int parameters without any compile error.
        SearchScreenKt.SearchResults(this.query, this.results, this.trackingSinks, this.eventTypeOption, this.searchTrigger, this.onAction, this.onResultClick, this.header, this.onItemClick, this.footer, composer, key, this.defaults);
        return Unit.INSTANCE;
    }
}
