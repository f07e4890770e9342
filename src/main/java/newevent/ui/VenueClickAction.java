/*
 * Wraps the stored venue in a new SearchVenueScreenResult with false as its second argument and
 * passes it to onClick on each invoke.
 */
package newevent.ui;

import com.dallaza.android.core.usecases.search.Search$SearchResult;

import kotlin.jvm.functions.Function1;

public final class VenueClickAction implements lv.a_2 {
    public final Function1 onClick;
    public final Search$SearchResult.VenueSearchResult venue;

    /**
     * The constructor takes the venue first and the callback second, the reverse of the field
     * order.
     */
    public VenueClickAction(Search$SearchResult.VenueSearchResult venueSearchResult, Function1 onClick) {
        this.onClick = onClick;
        this.venue = venueSearchResult;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(new SearchVenueScreenResult(this.venue, false));
        return Wu.D_2.a;
    }
}
