package app.browseevents

import app.analytics.destinationsOf
import app.analytics.events.EventTracker
import app.analytics.events.EventTracker.EntityType.BROWSE_EVENTS
import app.compose.state.FilterBarCallbacks
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2
import app.search.filter.Location as Location2
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.discovery.Category

/**
 * Forwards filter bar actions to analytics, tagged BROWSE_EVENTS. Location selection is the
 * exception and passes no entity type.
 */
internal class BrowseEventsTracker(private val host: TrackingSinks) : FilterBarCallbacks {
    override fun onLocationSelected(location: Location2) = EventTracker.locationSelected(host.sinkHolder, location)
    override fun onPeriodSelected(period: ArtistPageTicketInfo) = EventTracker.periodSelected(host.sinkHolder, BROWSE_EVENTS, period)
    override fun onCategorySelected(category: Category) = EventTracker.categorySelected(host.sinkHolder, BROWSE_EVENTS, category)
    /**
     * Sends the genre names and their count separately. For an empty selection the count is 0.
     */
    override fun onGenreTagsSelected(genreTags: List<GenreTag2>) = EventTracker.genreTagsSelected(
        host.sinkHolder,
        BROWSE_EVENTS,
        genreTags.map { it.genreName }.toList(), genreTags.size
    )

    override fun onApplyFilters() = EventTracker.applyFilters(host.sinkHolder, BROWSE_EVENTS)
    override fun onDismissFilters() = EventTracker.dismissFilters(host.sinkHolder, BROWSE_EVENTS)
    override fun onResetFilters() = EventTracker.resetFilters(host.sinkHolder, BROWSE_EVENTS)
    override fun onShowOnlyTicketsChanged(showOnlyTickets: Boolean) = EventTracker.showOnlyTicketsChanged(host.sinkHolder, BROWSE_EVENTS, showOnlyTickets)

    // Filter screens are tracked as screen views
    override fun onOpenGenreFilter() = host.sinkHolder.track(destinationsOf("rudder_screen"), "Browse genre", emptyMap())
    override fun onOpenCategoryFilter() = host.sinkHolder.track(destinationsOf("rudder_screen"), "Browse category", emptyMap())
    override fun onOpenLocationFilter() = host.sinkHolder.track(destinationsOf("rudder_screen"), "Browse location", emptyMap())
    /**
     * Availability and sorting go through EventTracker instead of being tracked as screen views.
     */
    override fun onOpenAvailabilityFilter() = EventTracker.openAvailabilityFilter(host.sinkHolder, BROWSE_EVENTS)
    override fun onOpenPeriodFilter() = host.sinkHolder.track(destinationsOf("rudder_screen"), "Browse period", emptyMap())
    override fun onOpenSortingFilter() = EventTracker.openSortingFilter(host.sinkHolder, BROWSE_EVENTS)
}
