/*
 * Turns optional extras into one complete set of browse filters, falling back to the current
 * filter and sorting state wherever an extra is absent or unreadable. resolve is suspending
 * because a city-id location is looked up through getCity. The result goes to onResolved rather
 * than being returned. When a nearby location is asked for but none is known, onNoLocation is
 * called instead and onResolved never runs.
 */
package com.dallaza.android.feature.browseevents

import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.EventSorting
import idtype.GlobalIdType
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2
import app.search.filter.Location as Location2
import city.result.CityResult
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.EventSortingDirection
import com.dallaza.android.core.model.event.EventSortingField
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.cityvenue.city.usecase.GetCityImpl

class BrowseEventsResolver(
    private val getCity: GetCityImpl,
) {
    /**
     * The values passed to onResolved: location and dateRange may be null, while every other field
     * always has a value.
     */
    data class Resolved(
        val location: Location2?,
        val period: ArtistPageTicketInfo,
        val dateRange: DateRange?,
        val category: Category,
        val genres: Set<GenreTag2>,
        val sorting: EventSorting,
        val showOnlyEventsWithAvailableTickets: Boolean,
    )

    suspend fun resolve(
        extras: BrowseEventsExtras?,
        filtersState: ActiveEventsFilterLogic.Filters,
        sortingState: ActiveEventsFilterLogic.EventSortingState,
        nearbyLocation: Location2?,
        onNoLocation: () -> Unit,
        onResolved: (Resolved) -> Unit,
    ) {
        // The period is matched by enum name, ignoring dashes and case.
        val period = extras?.period
            ?.let { raw -> ArtistPageTicketInfo.entries.find { it.name.equals(raw.replace("-", ""), true) } }
            ?: ArtistPageTicketInfo.Any
        /**
         * dateRange has no fallback, so it is null when there are no extras or they carry no
         * range.
         */
        val dateRange = extras?.dateRange
        /**
         * Category.All is used when there are no extras, no category, or findBySlug yields null.
         */
        val category = extras?.category?.let { Category.findBySlug(it) } ?: Category.All
        /**
         * Field and direction fall back separately: a value that is not an exact, case-sensitive
         * constant name makes valueOf throw, the catch turns that into null, and the current
         * sorting's part is used, so a valid field can still pair with the current direction.
         */
        val field = extras?.sortField
            ?.let {
                try {
                    EventSortingField.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            }
            ?: sortingState.currentSorting.field
        val direction = extras?.sortDirection
            ?.let {
                try {
                    EventSortingDirection.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            }
            ?: sortingState.currentSorting.direction
        val sorting = EventSorting(direction = direction, field = field)

        /**
         * Location comes only from the extras, so with no location extra it stays null even when
         * nearbyLocation is known.
         */
        val location: Location2? = when (val l = extras?.location) {
            is BrowseEventsExtras.Location.CityById -> {
                // The numeric city id is turned into a global City ID through its string form.
                val cityId = ID.fromLocalId(GlobalIdType.City, l.cityId.toString())
                // A failed lookup still yields a location with only cityId set, so the city filter
                // is kept without coordinates or a name.
                when (val res = getCity.getCity(cityId)) {
                    is CityResult.Success -> Location2(
                        latitude = res.city.latitude,
                        longitude = res.city.longitude,
                        name = res.city.name,
                        cityId = cityId,
                    )
                    is CityResult.Error -> Location2(cityId = cityId)
                }
            }
            is BrowseEventsExtras.Location.Nearby -> {
                // Without a known location the nearby search cannot be resolved.
                nearbyLocation ?: run {
                    // return leaves resolve entirely, so nothing after this point runs and
                    // onResolved is not called.
                    onNoLocation(); return
                }
            }
            null -> null
        }

        // A genre slug from the extras marks the matching genre as selected.
        val genres: Set<GenreTag2> = extras?.genre?.let { rawGenre ->
            val name = rawGenre.replace("-", " ")
            // Dashes become spaces before a case-insensitive name match, so the slug hip-hop
            // selects a genre named Hip Hop; other genres keep their own selected flag, and if
            // none match, the genres are kept as they were.
            filtersState.genres.map { g ->
                if (g.name.equals(name, true)) g.copy(selected = true) else g
            }.toSet()
        } ?: filtersState.genres

        /**
         * The == true check turns missing extras or a null flag into false.
         */
        onResolved(
            Resolved(
                location = location,
                period = period,
                dateRange = dateRange,
                category = category,
                genres = genres,
                sorting = sorting,
                showOnlyEventsWithAvailableTickets = extras?.showOnlyEventsWithAvailableTickets == true,
            ),
        )
    }
}
