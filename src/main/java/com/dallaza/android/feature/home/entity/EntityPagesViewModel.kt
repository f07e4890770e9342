/*
 * Runs an entity page (artist, city, tag, genre, venue or country) and exposes its state to the UI
 * as a single observable value. loadEntity first fetches the genres and then the entity itself,
 * which it turns into an EntityHeader, and then calls refresh(). refresh() resets paging and sends
 * artist pages to loadArtistEvents and all other pages to loadEntityPagesEvents. Both loaders read
 * the filter items' flows, call their use case with the stored cursor on the io dispatcher, append
 * the new page to loadedEvents and publish a copy of that list. The cursor, header and event list
 * are shared mutable fields, so refresh() must run before a new first page is requested, and
 * neither loader does anything until a header with a tag exists.
 */
package com.dallaza.android.feature.home.entity

import account.UserManager
import analytics.Orwell
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import artists.AddSocialLinkToArtist
import artists.FollowArtist
import artists.GetArtist
import artists.GetArtist.ArtistResult
import artists.GetArtistEvents
import artists.GetArtistEvents.ArtistEventsResult
import artists.UnfollowArtist
import auth.LogIn
import catalog.SortField
import catalog.SortOption
import catalog.SortOrder
import catalog.VenueDetails
import cities.GetCity
import cities.GetCity.CityResult
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.discovery.GenreTag
import com.dallaza.android.core.model.discovery.TagAsset
import com.dallaza.android.core.model.discovery.TagUrl
import com.dallaza.android.core.model.event.Event
import concurrency.CoroutineDispatchers
import countries.GetCountry
import countries.GetCountry.LocationResult
import discovery.EntityFilter
import discovery.EntityFilter.GeoPoint
import discovery.FilterState
import discovery.GetEvents
import discovery.GetEvents.EventsResult
import discovery.GetTagBySlug
import discovery.GetTagBySlug.TagBySlugResult
import discovery.GetTags
import discovery.GetTags.TagsResult
import entitypages.EntityHeader
import entitypages.EntityPagesState
import entitypages.LocationHeader
import filters.EntityFilterItem
import globalid.GlobalId
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.ArtistUiModel
import model.EventMapper
import model.EventPeriod
import model.EventType
import model.TagType
import venues.GetVenue
import venues.GetVenue.VenueResult
import viewmodel.BaseViewModel

/**
 * The flows inside the five filter items are read only when a request is built, and nothing here
 * collects them. A filter change therefore takes effect only on the next load call.
 */
class EntityPagesViewModel(
    private val context: Context,
    private val orwell: Orwell,
    private val getTags: GetTags,
    private val getTagBySlug: GetTagBySlug,
    private val getVenue: GetVenue,
    private val getCity: GetCity,
    private val getCountry: GetCountry,
    private val entityPages: GetEvents,
    private val dispatchers: CoroutineDispatchers,
    private val followArtist: FollowArtist,
    private val unfollowArtist: UnfollowArtist,
    private val user: UserManager,
    private val logIn: LogIn,
    private val getArtist: GetArtist,
    private val getArtistEvents: GetArtistEvents,
    private val addSocialLinkToArtist: AddSocialLinkToArtist,
) : BaseViewModel() {

    /**
     * The state's filter list holds these same instances, so values written through that list are
     * what the loaders read back.
     */
    private val periodFilter = EntityFilterItem.Period(MutableStateFlow(EventPeriod.All))
    private val genreFilter = EntityFilterItem.Genres(MutableStateFlow(emptyList()))
    /**
     * Holds two flows: the event type, which starts at Any, and an optional date range, which
     * starts at null. loadEntityPagesEvents sends both, while loadArtistEvents sends only the
     * type.
     */
    private val typeFilter = EntityFilterItem.EventTypes(MutableStateFlow(EventType.Any), MutableStateFlow(null))
    /**
     * Starts at null, so loadEntityPagesEvents falls back to a FilterState.Default and sends no
     * geo point.
     */
    private val queryFilter = EntityFilterItem.Location(MutableStateFlow(null))
    /**
     * Sent in the request as 1 or 0, not as a boolean.
     */
    private val featuredFilter = EntityFilterItem.Featured(MutableStateFlow(false))

    /**
     * Cursor returned by the last page that was appended; null means the next request asks for the
     * first page. Only refresh() resets it to null.
     */
    private var cursor: String? = null
    /**
     * Header built by the most recent successful loader. While it is null or has no tag, both
     * event loaders return without changing the state.
     */
    private var entity: EntityHeader? = null
    /**
     * Set by loadEntity before anything loads. It decides which filters are shown, which request
     * fields are filled and which event loader refresh() calls.
     */
    private var entityType: EntityType? = null
    /**
     * Kept from loadArtist; loadArtistEvents takes the similar artists from it.
     */
    private var artist: Artist? = null
    private var venue: VenueDetails? = null
    private var city: City? = null
    /**
     * Initial state: all five filters, three sort options with the default one selected, no sheet
     * content, and a hidden sheet that skips the partially expanded stop.
     */
    private val _uiState = MutableStateFlow(
        EntityPagesState(
            filters = listOf(
                typeFilter,
                queryFilter,
                featuredFilter,
                periodFilter,
                genreFilter,
            ),
            sortOptions = listOf(
                SortOption(),
                SortOption(SortOrder.ASC, SortField.EVENT_START),
                SortOption(SortOrder.ASC, SortField.AVAILABLE_ENTRANCE_TICKET_PRICE),
            ),
            sortOption = SortOption(),
            sheetContent = mutableStateOf(null),
            sheetState = mutableStateOf(
                SheetState(
                    skipPartiallyExpanded = true,
                    density = Density(context),
                    initialValue = SheetValue.Hidden,
                ),
            ),
        ),
    )
    /**
     * Read-only view of the state. Every write below replaces the whole value with a copy, so each
     * change reaches collectors as a new object.
     */
    val uiState: StateFlow<EntityPagesState> = _uiState

    /**
     * Genres load first because loadEntityPagesEvents hides every filter on plain tag pages while
     * the genre list is empty. Then the entity loads, analytics fire, and if a header loaded,
     * refresh() requests the first page of events.
     */
    fun loadEntity(type: EntityType) {
        // Both the private flag and the published one are set before the coroutine starts, so the
        // loading state shows at once.
        isLoading = true
        _uiState.value = _uiState.value.copy(isLoading = true)
        entityType = type
        viewModelScope.launch(dispatchers.io) {
            loadGenres()
            // Tag and Genre both load through getTagBySlug. Any other type loads nothing and
            // leaves entity as it was.
            when (type) {
                is EntityType.Artist -> loadArtist(type.slug)
                is EntityType.City -> loadCity(type.slug)
                is EntityType.Tag -> loadTag(type.slug)
                is EntityType.Genre -> loadTag(type.slug)
                is EntityType.Venue -> loadVenue(type.slug)
                is EntityType.Location -> loadLocation(type.slug)
                else -> {}
            }
            // Analytics fire only when the header tag has a non-null type. An artist header's type
            // is an empty string, so it still fires. The name falls back to the tag name when
            // displayName is null.
            entity?.tag?.let { tag ->
                tag.type?.let { tagType ->
                    orwell.entityPagesEvents.entityCollectionViewed(
                        entityId = GlobalId.fromGlobalId(tag.id),
                        entityName = tag.displayName ?: tag.name,
                        entityType = tagType,
                    )
                }
            }
            viewModelScope.launch(dispatchers.io) { }
            // This runs in the same coroutine after the loader returns. When no load set a header,
            // the loader's error is published but no events are requested.
            if (entity != null) refresh()
        }
    }

    /**
     * Any result other than success keeps the genre list as it was. On a first load that list is
     * empty, which hides every filter on plain tag pages.
     */
    private suspend fun loadGenres() {
        when (val result = getTags(withDestinations = true, type = TagType.GENRE)) {
            is TagsResult.Success -> {
                genreFilter.state.value = result.tags
            }

            else -> {}
        }
    }

    /**
     * A null slug makes the result null, which falls to the else branch and changes nothing. The
     * header reuses GenreTag: the follower count becomes the subtitle, the avatar URL fills both
     * URL slots of a single asset, and isFollowing starts as false.
     */
    private suspend fun loadArtist(slug: String?) {
        when (val result = slug?.let { getArtist(it) }) {
            is ArtistResult.Success -> {
                artist = result.artistResponse
                entity = EntityHeader(
                    GenreTag(
                        id = result.artistResponse.id,
                        name = result.artistResponse.name,
                        displayName = result.artistResponse.title,
                        subtitle = result.artistResponse.followerCount?.toString(),
                        type = "",
                        assets = result.artistResponse.avatarUrl?.let {
                            listOf(
                                TagAsset(
                                    TagUrl(it, it),
                                ),
                            )
                        } ?: emptyList(),
                        showCardBackground = true,
                        isArtist = true,
                    ),
                    artistEntity = ArtistUiModel(result.artistResponse, isFollowing = false),
                )
            }

            is ArtistResult.Error -> {
                // Only the error's cause is published here, while the city, country, tag and venue
                // loaders publish the error itself.
                _uiState.value = _uiState.value.copy(
                    error = result.error.cause,
                )
            }

            else -> {}
        }
    }

    /**
     * Built the same way as the artist header: the country name becomes the subtitle and the image
     * URL becomes the only asset. The city's popular locations go straight into the state.
     */
    private suspend fun loadCity(slug: String?) {
        when (val result = slug?.let { getCity(it) }) {
            is CityResult.Success -> {
                city = result.cityResponse
                entity = EntityHeader(
                    GenreTag(
                        id = result.cityResponse.id,
                        name = result.cityResponse.name,
                        displayName = result.cityResponse.title,
                        subtitle = result.cityResponse.country?.name,
                        type = "LOCATION",
                        assets = result.cityResponse.imageUrl?.let {
                            listOf(
                                TagAsset(
                                    TagUrl(it, it),
                                ),
                            )
                        } ?: emptyList(),
                        showCardBackground = true,
                        isArtist = true,
                    ),
                )
                _uiState.value = _uiState.value.copy(
                    popularLocations = result.cityResponse.popularLocations,
                )
            }

            is CityResult.Error -> {
                _uiState.value = _uiState.value.copy(
                    error = result.error,
                )
            }

            else -> {}
        }
    }

    /**
     * The slug is looked up as a country. The header id is a global id built from "LOCATION" and
     * the country name, and the returned events fill both the highlighted list and the location
     * header.
     */
    private suspend fun loadLocation(slug: String?) {
        when (val result = slug?.let { getCountry(it) }) {
            is LocationResult.Success -> {
                entity = EntityHeader(
                    GenreTag(
                        id = GlobalId.toGlobalId("LOCATION", result.country.name),
                        name = result.country.name,
                        displayName = result.country.name,
                        type = "LOCATION",
                        showCardBackground = true,
                        isArtist = true,
                        highlightedEvents = result.events,
                    ),
                    locationHeader = LocationHeader(
                        country = result.country,
                        cities = result.cities,
                        events = result.events,
                    ),
                )
                _uiState.value = _uiState.value.copy(
                    popularLocations = result.popularLocations,
                )
            }

            is LocationResult.Error -> {
                _uiState.value = _uiState.value.copy(
                    error = result.error,
                )
            }

            else -> {}
        }
    }

    /**
     * The header wraps the returned tag unchanged.
     */
    private suspend fun loadTag(slug: String?) {
        when (val result = slug?.let { getTagBySlug(it) }) {
            is TagBySlugResult.Success -> {
                entity = EntityHeader(
                    tag = result.tag,
                )
                // A null tag publishes an empty event list. The entity is still set, so loadEntity
                // goes on to call refresh(), and the loaders then return at the missing tag.
                if (result.tag == null) {
                    _uiState.value = _uiState.value.copy(
                        events = emptyList(),
                    )
                }
            }

            is TagBySlugResult.Error -> {
                _uiState.value = _uiState.value.copy(
                    error = result.error,
                )
            }

            else -> {}
        }
    }

    /**
     * The subtitle joins the city and country names that are present with ", ". For example, city
     * Delft in Netherlands gives "Delft, Netherlands", a city with no country gives just the city
     * name, and no city gives an empty string.
     */
    private suspend fun loadVenue(slug: String?) {
        when (val result = slug?.let { getVenue(it) }) {
            is VenueResult.Success -> {
                venue = result.venue.venue
                entity = EntityHeader(
                    tag = GenreTag(
                        id = result.venue.venue.id,
                        name = result.venue.venue.name,
                        displayName = result.venue.venue.title,
                        subtitle = result.venue.venue.city?.let { city ->
                            listOfNotNull(
                                city.name,
                                city.country?.name,
                            ).joinToString(", ")
                        } ?: "",
                        type = "LOCATION",
                        showCardBackground = true,
                        isArtist = true,
                        assets = result.venue.venue.imageUrl?.let {
                            listOf(
                                TagAsset(
                                    TagUrl(it, it),
                                ),
                            )
                        } ?: emptyList(),
                        highlightedEvents = result.venue.events,
                    ),
                )
                // Each part that is present brings its own separator. With address "Main St 1",
                // postal line "1234 AB" and city Delft the text is "Main St 1\n1234 AB Delft";
                // with all three missing it is an empty string.
                _uiState.value = _uiState.value.copy(
                    venueLocation = "${result.venue.venue.addressLine?.run { "$this\n" } ?: ""}" +
                        "${result.venue.venue.postalLine?.run { "$this " } ?: ""}" +
                        (result.venue.venue.city?.name ?: ""),
                )
            }

            is VenueResult.Error -> {
                _uiState.value = _uiState.value.copy(
                    error = result.error,
                )
            }

            else -> {}
        }
    }

    /**
     * Loads one page of events for any page that is not an artist. loadMore is true when events
     * are already held and no refresh was asked for, which shows the paging indicator instead of
     * the full loader. The filter list is computed synchronously, before the coroutine starts.
     */
    fun loadEntityPagesEvents(shouldRefresh: Boolean = false) {
        val loadMore = loadedEvents.isNotEmpty() && !shouldRefresh
        val filters =
            _uiState.value.filters.filter { item ->
                val type = entityType
                // The tag slug "ade", in any case, hides the location and category filters. Genre
                // pages hide the genre filter, and venue, city and location pages hide the
                // location filter.
                if (type is EntityType.Tag && type.slug.equals("ade", ignoreCase = true)) {
                    item.type != EntityFilterItem.Type.LOCATION && item.type != EntityFilterItem.Type.CATEGORY
                } else if (type is EntityType.Genre) {
                    item.type != EntityFilterItem.Type.GENRE
                } else if (type is EntityType.Venue ||
                    type is EntityType.City ||
                    type is EntityType.Location
                ) {
                    item.type != EntityFilterItem.Type.LOCATION
                } else {
                    // Without any genres all filters are hidden
                    genreFilter.state.value.isNotEmpty()
                }
            }
        viewModelScope.launch(dispatchers.io) {
            // Without a header that has a tag, nothing is requested and the state is not touched.
            entity?.let { entity ->
                entity.tag?.let { tag ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = !loadMore,
                        isPaging = loadMore,
                    )

                    // The request's type list holds the ids of the selected genres, plus the
                    // page's own tag id on every type except venue, city and location. For
                    // example, selected "g1" on a tag page with id "t1" gives ["g1", "t1"].
                    val genres = genreFilter.state.value
                        .filter { it.selected }.map { it.id }.toMutableList()
                    if (entityType !is EntityType.Venue && entityType !is EntityType.City &&
                        entityType !is EntityType.Location
                    ) {
                        genres.add(tag.id)
                    }

                    val query =
                        queryFilter.state.value ?: FilterState.Default(
                            artistId = if (entityType is EntityType.City) {
                                (
                                    entityType as EntityType.City
                                    ).slug
                            } else {
                                null
                            },
                        )
                    // Country pages send their slug as the country.
                    val country = if (entityType is EntityType.Location) {
                        (
                            entityType as EntityType.Location
                            ).slug
                    } else {
                        null
                    }
                    val city = if (entityType is EntityType.Venue) {
                        (
                            entityType as EntityType.Venue
                            ).slug
                    } else {
                        null
                    }
                    val type = periodFilter.state.value
                    val typeStates = typeFilter.typeState.value
                    val dateState = typeFilter.dateState.value
                    val featured = featuredFilter.state.value.let { if (it) 1 else 0 }
                    // A geo point is sent only when both coordinates are set; if only one is set,
                    // no region is sent.
                    val location =
                        if (query.latitude != null && query.longitude != null) {
                            GeoPoint(query.latitude, query.longitude)
                        } else {
                            null
                        }
                    // Both ends of a chosen date range are moved to the last instant of their own
                    // calendar day in UTC. The date part is kept as it is, without first
                    // converting it to UTC. For example, a start of 3 May 10:00+02:00 becomes 3
                    // May 23:59:59.999999999Z.
                    val loadMoreQuery = EntityFilter(
                        region = location,
                        period = type,
                        types = typeStates,
                        dates = dateState?.let { date ->
                            date.copy(
                                startDate = OffsetDateTime.of(
                                    date.startDate.toLocalDate(),
                                    LocalTime.MAX,
                                    ZoneOffset.UTC,
                                ),
                                endDate = date.endDate?.let { endDate ->
                                    OffsetDateTime.of(
                                        endDate.toLocalDate(),
                                        LocalTime.MAX,
                                        ZoneOffset.UTC,
                                    )
                                },
                            )
                        },
                        features = query.artistId,
                        country = country,
                        city = city,
                        hasType = genres,
                        featuredEvents = featured,
                        searchFilter = false,
                    )
                    // The request uses the selected sort option and the stored cursor, and asks
                    // for 20 events per page.
                    val sortParameter = _uiState.value.sortOption
                    val result = entityPages(
                        loadMoreQuery,
                        sortParameter,
                        cursor,
                        20,
                    )
                    // The filter list computed before launch is published only here, together with
                    // the result.
                    handleEntityPagesEvents(result, tag, filters)
                }
            }
        }
    }

    /**
     * All three branches publish the same header, filters, highlighted events and similar artists,
     * and they differ only in error and isPaging. An existing similar-artists list is kept;
     * otherwise it is mapped from the header tag's artists.
     */
    private fun handleEntityPagesEvents(
        result: EventsResult,
        tag: GenreTag,
        filters: List<EntityFilterItem>,
    ) {
        when (result) {
            is EventsResult.Success -> {
                // Events are appended on the first page or when the returned cursor differs from
                // the one sent. A
                // null returned cursor leaves the stored cursor as it was and clears isPaging.
                if (loadedEvents.isEmpty() || cursor != result.cursor) {
                    loadedEvents.addAll(result.events)
                    result.cursor?.let { newCursor -> cursor = newCursor }
                }
                // isPaging stays true while the response carries a cursor and becomes false when
                // the cursor is null.
                _uiState.value = _uiState.value.copy(
                    isPaging = result.cursor != null,
                    events = loadedEvents.toList(),
                    isLoading = false,
                    error = null,
                    entity = entity,
                    filters = filters,
                    highlightedEvents = tag.highlightedEvents,
                    similarArtists = _uiState.value.similarArtists
                        ?: entity?.tag?.artists?.let { EventMapper.fromArtists(it) },
                )
            }

            is EventsResult.Error -> {
                _uiState.value = _uiState.value.copy(
                    events = loadedEvents.toList(),
                    isLoading = false,
                    isPaging = false,
                    error = result.error,
                    entity = entity,
                    filters = filters,
                    highlightedEvents = tag.highlightedEvents,
                    similarArtists = _uiState.value.similarArtists
                        ?: entity?.tag?.artists?.let { EventMapper.fromArtists(it) },
                )
            }

            else -> {
                // Any other result keeps the loaded events and clears loading, paging and the
                // error.
                _uiState.value = _uiState.value.copy(
                    events = loadedEvents.toList(),
                    isLoading = false,
                    isPaging = false,
                    error = null,
                    entity = entity,
                    filters = filters,
                    highlightedEvents = tag.highlightedEvents,
                    similarArtists = _uiState.value.similarArtists
                        ?: entity?.tag?.artists?.let { EventMapper.fromArtists(it) },
                )
            }
        }
        isLoading = false
    }

    /**
     * Both event loaders share isLoading, cursor and loadedEvents. The state's events field holds
     * a copy, so clear() in refresh() leaves the list the current state shows as it is.
     */
    private var isLoading = true
    private val loadedEvents = arrayListOf<Event>()
    /**
     * Pages through getArtistEvents by slug. It sends only the stored cursor and the event type,
     * so period, genre, location and featured values never reach this request. A null slug gives a
     * null result, which takes the else branch and publishes the held events with loading cleared.
     */
    fun loadArtistEvents(slug: String?, shouldRefresh: Boolean = false) {
        val loadMore = loadedEvents.isNotEmpty() && !shouldRefresh
        val filters = mutableListOf<EntityFilterItem>()
        // Only period filter items are kept for display, in their original order.
        _uiState.value.filters.forEach { entity ->
            if ((entity.type == EntityFilterItem.Type.PERIOD)) {
                filters.add(entity)
            }
        }
        viewModelScope.launch(dispatchers.io) {
            entity?.let { entity ->
                entity.tag?.let { tag ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = !loadMore,
                        isPaging = loadMore,
                    )
                    when (
                        val result = slug?.let {
                            getArtistEvents(
                                slug = it,
                                cursor = cursor,
                                types = typeFilter.typeState.value,
                            )
                        }
                    ) {
                        is ArtistEventsResult.Success -> {
                            // The cursor rule is the same as in handleEntityPagesEvents: pages are
                            // appended on the first page or when the cursor changes, and a null
                            // cursor is never stored.
                            if (loadedEvents.isEmpty() || cursor != result.cursor) {
                                loadedEvents.addAll(result.events)
                                result.cursor?.let { newCursor -> cursor = newCursor }
                            }
                            // Similar artists come from the artist that loadArtist stored, and
                            // once set they are kept on later pages.
                            _uiState.value = _uiState.value.copy(
                                isPaging = result.cursor != null,
                                events = loadedEvents.toList(),
                                isLoading = false,
                                error = null,
                                entity = entity,
                                filters = filters,
                                highlightedEvents = tag.highlightedEvents,
                                similarArtists = _uiState.value.similarArtists
                                    ?: artist?.similarArtists?.let {
                                        EventMapper.fromSimilarArtists(
                                            it,
                                        )
                                    },
                            )
                        }

                        is ArtistEventsResult.Error -> {
                            // As in loadArtist, only the error's cause is published.
                            _uiState.value = _uiState.value.copy(
                                events = loadedEvents.toList(),
                                isLoading = false,
                                isPaging = false,
                                error = result.error.cause,
                                entity = entity,
                                filters = filters,
                                highlightedEvents = tag.highlightedEvents,
                                similarArtists = _uiState.value.similarArtists
                                    ?: artist?.similarArtists?.let {
                                        EventMapper.fromSimilarArtists(
                                            it,
                                        )
                                    },
                            )
                        }

                        else -> {
                            _uiState.value = _uiState.value.copy(
                                events = loadedEvents.toList(),
                                isLoading = false,
                                isPaging = false,
                                error = null,
                                entity = entity,
                                filters = filters,
                                highlightedEvents = tag.highlightedEvents,
                                similarArtists = _uiState.value.similarArtists
                                    ?: artist?.similarArtists?.let {
                                        EventMapper.fromSimilarArtists(
                                            it,
                                        )
                                    },
                            )
                        }
                    }
                    isLoading = false
                }
            }
        }
    }

    /**
     * The cursor and list reset before any load. Artists use their own endpoint. Pages with a
     * header, or place pages, reload events. When nothing has loaded yet, loadEntity runs, and it
     * calls refresh() again once a header has loaded.
     */
    fun refresh() {
        cursor = null
        loadedEvents.clear()
        // The Artist check comes first, so artist pages never reach loadEntityPagesEvents, even
        // when a header is present.
        if (entityType is EntityType.Artist) {
            entityType?.let { loadArtistEvents((entityType as EntityType.Artist).slug, true) }
        } else if (entity != null || entityType is EntityType.City || entityType is EntityType.Venue ||
            entityType is EntityType.Location
        ) {
            // City, venue and location pages land here even with no header, and
            // loadEntityPagesEvents then returns at once until a header exists.
            loadEntityPagesEvents(true)
        } else {
            // When no entity type has been set, nothing happens.
            entityType?.let { loadEntity(it) }
        }
    }

    /**
     * Replaces the sheet state with a new SheetState instead of changing the current one. One
     * branch builds a hidden sheet that skips partial expansion, and the other builds a partially
     * expanded sheet that allows it. d() on the current sheet state decides which branch is taken.
     */
    fun toggleSheet() {
        if (_uiState.value.sheetState.value.d()) {
            _uiState.value = _uiState.value.copy(
                sheetState = mutableStateOf(
                    SheetState(
                        skipPartiallyExpanded = true,
                        density = Density(context),
                        initialValue = SheetValue.Hidden,
                    ),
                ),
            )
        } else {
            _uiState.value = _uiState.value.copy(
                sheetState = mutableStateOf(
                    SheetState(
                        skipPartiallyExpanded = false,
                        density = Density(context),
                        initialValue = SheetValue.PartiallyExpanded,
                    ),
                ),
            )
        }
    }
}
