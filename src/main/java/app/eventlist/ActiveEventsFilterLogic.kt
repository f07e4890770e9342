/*
 * Keeps the filters, sorting and loaded events of a paged list of active events as three state
 * flows, and fetches pages from the repository. loadAndUpdateStates marks loading, then calls
 * loadOnePage, which builds a FilterQuery and either starts a fresh list or appends the next page
 * to the events already held. On success, the filters and sorting that were used are written back
 * as current state. On failure, only the error is recorded and the previous filters stay.
 * fetchDefaultHighlightedGenreTags can be run first to fill the genre set.
 */
package app.eventlist

import app.browse.usecase.GetTags
import app.eventtickets.EventSorting
import app.listing2.ArtistPageTicketInfo
import app.listing2.EntityType
import app.listing2.GenreTag as GenreTag2
import app.search.filter.EventTilesResult
import app.search.filter.FilterQuery
import app.search.filter.FilterQuery.GeoQuery
import app.search.filter.Location as Location2
import app.usecase.GetActiveEventsImpl
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.EventSortingDirection
import com.dallaza.android.core.model.event.EventSortingField
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActiveEventsFilterLogic(
    val eventsRepository: GetActiveEventsImpl,
    private val tagSource: GetTags
) {
    /**
     * Replaced as a whole after each successful load. fetchDefaultHighlightedGenreTags changes
     * only its genres.
     */
    val filtersState = MutableStateFlow(Filters())
    val filters = filtersState.asStateFlow()

    /**
     * On success, the whole genre set is replaced with the highlighted genre tags. On failure, the
     * state is left unchanged.
     */
    suspend fun fetchDefaultHighlightedGenreTags() {
        // TODO Error handling?
        val highlightedGenres = tagSource.fetchTags(onlyHighlighted = true, tagType = EntityType.GENRE)
        highlightedGenres.onSuccess { genres ->
            filtersState.value = filtersState.value.copy(
                genres = genres.toSet()
            )
        }
    }

    data class Filters(
        val location: Location2? = null,
        val period: ArtistPageTicketInfo = ArtistPageTicketInfo.Any,
        val dateRange: DateRange? = null,
        val showOnlyEventsWithAvailableTickets: Boolean = false,
        val category: Category = Category.All,
        val genres: Set<GenreTag2> = setOf(),
        val organiserId: ID? = null,
        val artistId: ID? = null
    )

    /**
     * After each successful load this becomes a fresh EventSortingState holding just the chosen
     * sorting, so availableSortings returns to the default three.
     */
    val sortingState = MutableStateFlow(EventSortingState())
    val sorting = sortingState.asStateFlow()

    data class EventSortingState(
        val currentSorting: EventSorting = EventSorting(),
        val availableSortings: List<EventSorting> = listOf(
            EventSorting(),
            EventSorting(
                direction = EventSortingDirection.ASC,
                field = EventSortingField.EVENT_START
            ),
            EventSorting(
                direction = EventSortingDirection.ASC,
                field = EventSortingField.AVAILABLE_ENTRANCE_TICKET_PRICE
            )
        )
    )

    /**
     * after is the paging cursor for the next page and is null before the first page. error is set
     * by a failed load while events keeps what was already loaded.
     */
    data class FilteredActiveEvents(
        val events: List<TallaLorInfo>,
        val after: String? = null,
        val error: Exception? = null,
        val loadingAll: Boolean = false,
        val loadingNext: Boolean = false
    )

    val eventsState =
        MutableStateFlow(FilteredActiveEvents(emptyList()))
    val events = eventsState.asStateFlow()

    /**
     * loadingAll true reloads from the first page and replaces the list. False fetches the next
     * page with the stored cursor and appends it. Defaults are read from the current state at call
     * time. searchText and organiserFilter default to null and are not kept in Filters.
     */
    suspend fun loadAndUpdateStates(
        loadingAll: Boolean = true,
        location: Location2? = filtersState.value.location,
        searchText: String? = null,
        organiserFilter: ID? = null,
        period: ArtistPageTicketInfo = filtersState.value.period,
        dateRange: DateRange? = filtersState.value.dateRange,
        showOnlyEventsWithAvailableTickets: Boolean = filtersState.value.showOnlyEventsWithAvailableTickets,
        category: Category = filtersState.value.category,
        genres: Set<GenreTag2> = filtersState.value.genres,
        sorting: EventSorting = sortingState.value.currentSorting,
        organiserId : ID? = filtersState.value.organiserId,
        artistId : ID? = filtersState.value.artistId
    ) {
        // The loading flags are set before the fetch. During a full reload the old events stay
        // visible until the result replaces them.
        eventsState.value = eventsState.value.copy(
            loadingAll = loadingAll,
            loadingNext = !loadingAll
        )

        // A next-page load passes the current state with its error cleared, so its events and
        // cursor are reused. A full reload passes null, so the list starts empty with no cursor.
        val currentEventsWithoutError = if (!loadingAll) {
            eventsState.value.copy(error = null)
        } else {
            null
        }

        // Only genre tags whose selected flag is true are sent, and only as ids.
        val loadResult = loadOnePage(
            previous = currentEventsWithoutError,
            cityOrCountryFilter = location,
            searchText = searchText,
            organiserFilter = organiserFilter,
            category = category,
            period = period,
            dateRange = dateRange,
            genres = genres.filter { it.selected }.map { it.id },
            showOnlyEventsWithAvailableTickets = showOnlyEventsWithAvailableTickets,
            organiserId = organiserId,
            artistId = artistId,
            sorting = sorting
        )

        // The current events and cursor are kept and only the flags and error change. Filters and
        // sorting are not updated, so a later call using the defaults still uses the last filters
        // that loaded.
        if (loadResult.error != null) {
            eventsState.value = eventsState.value.copy(
                loadingAll = false,
                loadingNext = false,
                error = loadResult.error
            )
            return
        }

        // Written only after a successful load, so this always matches the query that produced the
        // shown events.
        filtersState.value = Filters(
            location = location,
            period = period,
            dateRange = dateRange,
            showOnlyEventsWithAvailableTickets = showOnlyEventsWithAvailableTickets,
            category = category,
            genres = genres,
            organiserId = organiserId,
            artistId = artistId
        )

        sortingState.value = EventSortingState(
            currentSorting = sorting
        )

        // loadResult has no error here. On a full reload its events are just the new page.
        eventsState.value = loadResult.copy(
            loadingAll = false,
            loadingNext = false,
        )
    }

    private suspend fun loadOnePage(
        previous: FilteredActiveEvents?,
        cityOrCountryFilter: Location2?,
        searchText: String?,
        organiserFilter: ID?,
        category: Category,
        period: ArtistPageTicketInfo,
        dateRange: DateRange?,
        genres: List<ID>,
        showOnlyEventsWithAvailableTickets: Boolean,
        organiserId: ID?,
        artistId : ID?,
        sorting: EventSorting
    ): FilteredActiveEvents {
        // A GeoQuery is built only when the location has both a latitude and a longitude.
        // Otherwise no coordinates are sent.
        val lat = cityOrCountryFilter?.latitude
        val lng = cityOrCountryFilter?.longitude

        val location = if (lat != null && lng != null) {
            GeoQuery(
                latitude = lat,
                longitude = lng
            )
        } else {
            null
        }

        // Only the calendar day of each bound is kept: start becomes the first instant of its day
        // (00:00) and end the last instant of its day (23:59:59.999999999), both at UTC, whatever
        // their original time and offset. A null end date stays null.
        val dateRangeAsOffsetDateTime = dateRange?.let { it ->
            dateRange.copy(
                startDate = OffsetDateTime.of(
                    it.startDate.toLocalDate(),
                    LocalTime.MIN,
                    ZoneOffset.UTC
                ),
                endDate = it.endDate?.let { end ->
                    OffsetDateTime.of(
                        end.toLocalDate(),
                        LocalTime.MAX,
                        ZoneOffset.UTC
                    )
                }
            )
        }

        // minimumAvailableEntranceTickets is 1 when only events with available tickets are wanted,
        // and 0 otherwise. cityId comes from the same location.
        val filterQuery = FilterQuery(
            location = location,
            category = category,
            period = period,
            dateRange = dateRangeAsOffsetDateTime,
            cityId = cityOrCountryFilter?.cityId,
            organiserId = organiserId,
            artistId = artistId,
            countryCode = searchText,
            locationId = organiserFilter,
            tags = genres,
            minimumAvailableEntranceTickets = if (showOnlyEventsWithAvailableTickets) 1 else 0
        )

        // Empty for a full reload, because previous is null then.
        val existingEvents = previous?.events ?: listOf()
        // Asks for 20 events after the previous cursor. On Error, the earlier events and cursor
        // are returned with the error, so a later next-page call retries the same page.
        return when (val eventsResult = eventsRepository.execute(
            filterQuery,
            sorting,
            after = previous?.after,
            amount = 20
        )) {
            is EventTilesResult.Success -> {
                // For example, 20 held events plus a new page of 20 gives 40. The cursor becomes
                // the one returned with this page.
                FilteredActiveEvents(
                    events = existingEvents + eventsResult.events,
                    after = eventsResult.after
                )
            }
            is EventTilesResult.Error ->
                FilteredActiveEvents(events = existingEvents, after = previous?.after, error = eventsResult.error)
        }
    }
}
