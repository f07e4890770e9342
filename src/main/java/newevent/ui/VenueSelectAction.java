/*
 * Passes a new SearchVenueScreenResult built from the stored venue, with false as its second
 * argument, to onSelect each time it is invoked.
 */
package newevent.ui;

import com.dallaza.android.core.usecases.search.Search$SearchResult;

import kotlin.jvm.functions.Function1;

public final class VenueSelectAction implements lv.a_2 {
    public final Function1 onSelect;
    public final Search$SearchResult.VenueSearchResult venue;

    /**
     * Parameter order is venue then callback, as in VenueClickAction.
     */
    public VenueSelectAction(Search$SearchResult.VenueSearchResult venueSearchResult, Function1 onSelect) {
        this.onSelect = onSelect;
        this.venue = venueSearchResult;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(new SearchVenueScreenResult(this.venue, false));
        return Wu.D_2.a;
    }
}
