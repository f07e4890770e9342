/*
 * Turns each action on the Browse screen's filter bar into a tracking event written to orwell's
 * sink, and keeps no state of its own, so the callbacks may fire in any order. Most callbacks call
 * an EventTracker helper and tag the event with ENTITY_PAGES. Four callbacks (opening the genre
 * filter, opening the availability filter, dismissing, applying) instead call track directly. Each
 * passes a one-element rudder_screen list, a fixed literal and an empty property map.
 */
package app.compose

import app.analytics.events.EventTracker
import app.common.support.ListFactory
import app.compose.state.FilterBarCallbacks
import app.listing2.GenreTag2
import app.listing2.ListType
import app.search.filter.Location2
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.discovery.Category

/** Encapsulates all tracking events while interacting with the Browse screen. */
class BrowseTracker(private val orwell: TrackingSinks) : FilterBarCallbacks {

    override fun onOpenLocationFilter() {
        EventTracker.trackLocationFilterOpened(orwell.sink, EventTracker.EntityType.ENTITY_PAGES)
    }

    override fun onOpenPeriodFilter() {
        EventTracker.trackPeriodFilterOpened(orwell.sink, EventTracker.EntityType.ENTITY_PAGES)
    }

    override fun onOpenCategoryFilter() {
        EventTracker.trackCategoryFilterOpened(orwell.sink, EventTracker.EntityType.ENTITY_PAGES)
    }

    /**
     * Bypasses EventTracker, so no entity type is attached; the event carries only the
     * rudder_screen list and the literal "Browse genre".
     */
    override fun onOpenGenreFilter() {
        orwell.sink.track(
            ListFactory.of("rudder_screen"),
            "Browse genre",
            emptyMap())
    }

    override fun onOpenSortingFilter() {
        EventTracker.trackSortingFilterOpened(orwell.sink, EventTracker.EntityType.ENTITY_PAGES)
    }

    /**
     * Same direct form as the genre opener, sending the literal "Browse location" with no
     * properties.
     */
    override fun onOpenAvailabilityFilter() {
        orwell.sink.track(
            ListFactory.of("rudder_screen"),
            "Browse location",
            emptyMap())
    }

    override fun onPeriodSelected(period: ListType) {
        EventTracker.trackPeriodSelected(
            orwell.sink,
            EventTracker.EntityType.ENTITY_PAGES,
            period)
    }

    override fun onLocationSelected(location: Location2) {
        EventTracker.trackLocationSelected(
            orwell.sink,
            EventTracker.EntityType.ENTITY_PAGES,
            location)
    }

    override fun onCategorySelected(category: Category) {
        EventTracker.trackCategorySelected(
            orwell.sink,
            EventTracker.EntityType.ENTITY_PAGES,
            category)
    }

    /**
     * Each tag is reduced to its genreName, so only names and a count reach the event. Tags A and
     * B send [A, B] and 2, and an empty selection sends an empty list and 0.
     */
    override fun onGenreTagsSelected(genreTags: List<GenreTag2>) {
        EventTracker.trackGenreTagsSelected(
            orwell.sink,
            EventTracker.EntityType.ENTITY_PAGES,
            genreTags.map { it.genreName }.toList(),
            genreTags.size)
    }

    override fun onShowOnlyTicketsChanged(showOnlyTickets: Boolean) {
        EventTracker.trackShowOnlyTicketsChanged(
            orwell.sink,
            EventTracker.EntityType.ENTITY_PAGES,
            showOnlyTickets)
    }

    /**
     * Direct sink call sending the literal "Browse category", with no entity type or properties.
     */
    override fun onDismissFilters() {
        orwell.sink.track(
            ListFactory.of("rudder_screen"),
            "Browse category",
            emptyMap())
    }

    override fun onResetFilters() {
        EventTracker.trackFiltersReset(orwell.sink, EventTracker.EntityType.ENTITY_PAGES)
    }

    /**
     * Direct sink call sending the literal "Browse period"; nothing about the applied filters is
     * included.
     */
    override fun onApplyFilters() {
        orwell.sink.track(
            ListFactory.of("rudder_screen"),
            "Browse period",
            emptyMap())
    }
}
