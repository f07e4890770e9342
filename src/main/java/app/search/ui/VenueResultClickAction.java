/*
 * Handles a click on a venue search result. It reports the selection through
 * SearchScreenKt.trackSearchSelection with the query, the result's id and name, the label
 * EVENT_LOCATION, the event type option and the trigger, and then passes the result to the click
 * callback. Tracking runs first, so the selection is recorded even if the callback throws.
 */
package app.search.ui;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.core.usecases.search.Search$SearchResult;
import com.dallaza.android.tracking.source.Search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import filters.EventTypeOption;

import app.tracking2.TrackingSinks;

public final class VenueResultClickAction implements Function0 {

    public final Search$SearchResult result;

    public final TrackingSinks trackingSinks;

    public final String query;

    public final EventTypeOption eventTypeOption;

    public final Search.SearchTrigger searchTrigger;

    public final Function1 onResultClick;

    /**
     * The result passed here must be a venue result, because invoke casts it without checking.
     */
    public VenueResultClickAction(Search$SearchResult result, TrackingSinks trackingSinks, String query, EventTypeOption eventTypeOption, Search.SearchTrigger searchTrigger, Function1 onResultClick) {
        this.result = result;
        this.trackingSinks = trackingSinks;
        this.query = query;
        this.eventTypeOption = eventTypeOption;
        this.searchTrigger = searchTrigger;
        this.onResultClick = onResultClick;
    }
    @Override
    public final Object invoke() {
        Search$SearchResult result = this.result;
        // Any other result subtype throws ClassCastException here, before anything is tracked or
        // the callback runs.
        Search$SearchResult.VenueSearchResult venueSearchResult = (Search$SearchResult.VenueSearchResult) result;
        ID id = venueSearchResult.getId();
        String name = venueSearchResult.getName();
        // Venues are tracked under the label EVENT_LOCATION, and the seventh argument is fixed at
        // true as it is for artists.
        SearchScreenKt.trackSearchSelection(this.trackingSinks, this.query, id, name, "EVENT_LOCATION", this.eventTypeOption, true, this.searchTrigger);
        // The callback receives the same reference that was stored, typed as the base result.
        this.onResultClick.invoke(result);
        return Unit.INSTANCE;
    }
}
