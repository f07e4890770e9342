/*
 * Sends filter-bar interactions on the browse-events screen to analytics, and every callback
 * reports through the artistFollowSinkHolder of the given TrackingSinks. Most selections and
 * filter actions go through EventTracker helpers tagged with the BROWSE_EVENTS entity type.
 * Opening the genre, category, location or period filter is instead tracked directly as a named
 * event sent to the "rudder_screen" destination.
 */
package app.browseevents

import kotlin.collections.listOf as destinationsOf
import app.analytics.events.EventTracker
import app.analytics.events.EventTracker.EntityType.BROWSE_EVENTS
import app.compose.state.FilterBarCallbacks
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2
import app.search.filter.Location as Location2
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.discovery.Category

internal class BrowseEventsTracker(private val host: TrackingSinks) : FilterBarCallbacks {
    override fun onLocationSelected(location: Location2) = EventTracker.locationSelected(host.artistFollowSinkHolder, location)
    override fun onPeriodSelected(period: ArtistPageTicketInfo) = EventTracker.periodSelected(host.artistFollowSinkHolder, BROWSE_EVENTS, period)
    override fun onCategorySelected(category: Category) = EventTracker.categorySelected(host.artistFollowSinkHolder, BROWSE_EVENTS, category)
    /**
     * Tag names and the tag count are sent as separate values, so two selected tags send a list of
     * two names and a count of 2.
     */
    override fun onGenreTagsSelected(genreTags: List<GenreTag2>) = EventTracker.genreTagsSelected(
        host.artistFollowSinkHolder,
        BROWSE_EVENTS,
        genreTags.map { it.name }.toList(), genreTags.size
    )

    override fun onApplyFilters() = EventTracker.applyFilters(host.artistFollowSinkHolder, BROWSE_EVENTS)
    override fun onDismissFilters() = EventTracker.dismissFilters(host.artistFollowSinkHolder, BROWSE_EVENTS)
    override fun onResetFilters() = EventTracker.resetFilters(host.artistFollowSinkHolder, BROWSE_EVENTS)
    override fun onShowOnlyTicketsChanged(showOnlyTickets: Boolean) = EventTracker.showOnlyTicketsChanged(host.artistFollowSinkHolder, BROWSE_EVENTS, showOnlyTickets)

    // Filter screens are tracked as screen views
    override fun onOpenGenreFilter() = host.artistFollowSinkHolder.track(destinationsOf("rudder_screen"), "Browse genre", emptyMap())
    override fun onOpenCategoryFilter() = host.artistFollowSinkHolder.track(destinationsOf("rudder_screen"), "Browse category", emptyMap())
    override fun onOpenLocationFilter() = host.artistFollowSinkHolder.track(destinationsOf("rudder_screen"), "Browse location", emptyMap())
    /**
     * Unlike the other filters, the availability and sorting filters are reported through
     * EventTracker helpers rather than as named screen events.
     */
    override fun onOpenAvailabilityFilter() = EventTracker.openAvailabilityFilter(host.artistFollowSinkHolder, BROWSE_EVENTS)
    override fun onOpenPeriodFilter() = host.artistFollowSinkHolder.track(destinationsOf("rudder_screen"), "Browse period", emptyMap())
    override fun onOpenSortingFilter() = EventTracker.openSortingFilter(host.artistFollowSinkHolder, BROWSE_EVENTS)
}
