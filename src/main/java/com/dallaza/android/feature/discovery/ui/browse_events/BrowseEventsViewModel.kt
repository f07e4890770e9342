/*
 * Drives a paged, filterable list of events. Each request is built from the current values of the
 * filters' MutableStateFlows, the city id stored in SharedPreferences, and the sorting, collection
 * and genre held in ScreenState. getGenreFilter loads the genre tags and settles the collection
 * and genre before it starts the pager. EndlessPager takes its page key from screenState.after,
 * calls browseEvents, and writes every result back into the one screenState flow. loadNextItems
 * fetches each later page.
 */
package com.dallaza.android.feature.discovery.ui.browse_events

import A0.f1_2
import A0.j0_2
import A0.t1_2
import Ag.BrowseEventsImpl
import Ag.GetTags
import Cg.EndlessPager
import Cl.BaseViewModel
import Fd.EntityKind
import Fd.PeriodOption
import Fd.TypeOption
import Id.SortField
import Id.SortOption
import Id.SortOrder
import Wd.GetCity
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.cityvenue.city.usecase.GetCityImpl
import de.BrowseEvents
import de.GetTagsUseCase
import jm.EntityFilterItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wl.Orwell
import ze.CoroutineDispatchers

internal class BrowseEventsViewModel(
    browseEvents: BrowseEventsImpl,
    getTags: GetTags,
    getCity: GetCityImpl,
    private val prefs: SharedPreferences,
    private val orwell: Orwell,
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    private val browseEvents: BrowseEvents = browseEvents

    private val getTags: GetTagsUseCase = getTags

    private val getCity: GetCity = getCity

    /**
     * The SharedPreferences int read as selectedCity on every fetch; if the key is absent, -1 is
     * sent.
     */
    private val cityIdKey = "city_id"

    /**
     * onFetchPage reads these flows at fetch time, so a change only affects pages fetched
     * afterwards. They start as a null location, PeriodOption.All, no genres, TypeOption.Any with
     * a null price, and false.
     */
    private val locationFilter = EntityFilterItem.LocationFilter(MutableStateFlow(null))
    private val eventTypeFilter = EntityFilterItem.EventTypeFilter(MutableStateFlow(PeriodOption.All))
    private val genreFilter = EntityFilterItem.GenreFilter(MutableStateFlow(listOf()))
    private val ticketFilter = EntityFilterItem.TicketFilter(MutableStateFlow(TypeOption.Any), MutableStateFlow(null))
    private val availableOnlyFilter = EntityFilterItem.AvailableOnlyFilter(MutableStateFlow(false))

    /**
     * Starts idle with no items and after = null, so the first fetch asks for the first page.
     * selectedSorting starts as the default SortOption, which is also the first entry in sorting.
     */
    private val screenState = MutableStateFlow(
        ScreenState(
            isLoading = false,
            items = emptyList(),
            filters = listOf(
                ticketFilter,
                locationFilter,
                availableOnlyFilter,
                eventTypeFilter,
                genreFilter,
            ),
            expandedMenuState = f1_2.f<EntityFilterItem?>(null, t1_2.a),
            bottomSheetIsSkipHalfExpanded = true,
            bottomSheetIsVisible = false,
            error = null,
            endReached = false,
            after = null,
            sorting = listOf(
                SortOption(),
                SortOption(SortOrder.ASC, SortField.EVENT_START),
                SortOption(SortOrder.ASC, SortField.AVAILABLE_ENTRANCE_TICKET_PRICE),
            ),
            selectedSorting = SortOption(),
            selectedGenre = null,
            selectedCollection = null,
        ),
    )

    /**
     * Pages are appended: onPageLoaded adds each new page after the items already shown.
     * onEndReached sets endReached only when items are already shown, so an empty
     * result is not flagged as the end.
     */
    private val endlessPager = EndlessPager(
        firstPage = screenState.value.after,
        onPageKey = {
            viewModelScope.launch {
                // The flag is set in a new coroutine on viewModelScope, not inside the caller's
                // coroutine; the key returned below is read directly from screenState.
                screenState.update { it.copy(isLoading = true, error = null) }
            }
            screenState.value.after
        },
        onFetchPage = { after ->
            browseEvents.invoke(
                after = after,
                selectedCity = prefs.getInt(cityIdKey, -1),
                location = locationFilter.location.value,
                eventsType = eventTypeFilter.eventKind.value,
                availableEventsOnly = availableOnlyFilter.value.value,
                typeOption = ticketFilter.typeOption.value,
                priceOption = ticketFilter.priceOption.value,
                genres = genreFilter.genres.value,
                sortField = screenState.value.selectedSorting.sortField,
                sortOrder = screenState.value.selectedSorting.sortOrder,
                category = screenState.value.selectedCollection,
                collectionSlug = screenState.value.selectedGenre,
            )
        },
        onPageLoaded = { page, after ->
            screenState.update {
                // Example: with 20 items shown and a 20-item page returned with after = "x", items
                // grows to 40 and endReached stays false. When after is null, endReached becomes
                // true and selectedGenre is cleared, so later fetches send a null collectionSlug.
                it.copy(
                    isLoading = false,
                    error = null,
                    items = it.items + page.items,
                    endReached = after == null,
                    after = after,
                    selectedGenre = if (after == null) null else it.selectedGenre,
                )
            }
        },
        onPageFailed = { throwable ->
            screenState.update { it.copy(isLoading = false, error = throwable) }
        },
        onEndReached = {
            screenState.update { it.copy(endReached = it.items.isNotEmpty()) }
        },
    )

    /**
     * A snapshot that is only ever replaced through copy. after is the page cursor, and error
     * keeps the last failure until the next key request or a loaded page clears it.
     */
    data class ScreenState(
        val isLoading: Boolean,
        val items: List<Event>,
        val filters: List<EntityFilterItem>,
        val expandedMenuState: j0_2<EntityFilterItem?>,
        val bottomSheetIsSkipHalfExpanded: Boolean,
        val bottomSheetIsVisible: Boolean,
        val selectedGenre: String?,
        val selectedCollection: String?,
        val error: Throwable?,
        val endReached: Boolean,
        val after: String?,
        val sorting: List<SortOption>,
        val selectedSorting: SortOption,
    )

    /**
     * Loads the genre tags first and only then starts fetching the items.
     */
    fun getGenreFilter() {
        viewModelScope.launch(dispatchers.io) {
            // Any result other than Success leaves the genres and selections unchanged, but the
            // code still falls through to refreshItems.
            when (val result = getTags(relevantForDallaza = true, kind = EntityKind.GENRE)) {
                is GetTagsUseCase.TagsResult.Success -> {
                    genreFilter.genres.value = result.tags

                    // Hyphens become spaces and the name is compared with tag names ignoring case;
                    // for example, "live-music" matches "Live Music" and is replaced by that tag's
                    // id. If nothing matches, the collection keeps its name.
                    screenState.value.selectedCollection?.let { collection ->
                        result.tags.find {
                            it.name.equals(collection.replace("-", " "), ignoreCase = true)
                        }?.let { tag ->
                            screenState.value = screenState.value.copy(selectedCollection = tag.id)
                        }
                    }

                    // The genre is matched the same way, but here each matching tag is rebuilt
                    // with isSelected = true, and selectedGenre keeps the name.
                    screenState.value.selectedGenre?.let { genre ->
                        genreFilter.genres.value = genreFilter.genres.value.map {
                            if (genre.replace(
                                    "-",
                                    " ",
                                ).equals(it.name, ignoreCase = true)
                            ) {
                                it.copy(isSelected = true)
                            } else {
                                it
                            }
                        }
                    }
                }

                else -> Unit
            }

            // refreshItems launches its own coroutine, so this coroutine does not wait for the
            // page to load.
            refreshItems()
        }
    }

    /**
     * Fetches the items on the IO dispatcher.
     */
    private fun refreshItems() {
        viewModelScope.launch(dispatchers.io) {
            // The pager callbacks update screenState from the IO thread, which MutableStateFlow
            // allows.
            endlessPager.loadNext()
        }
    }

    /**
     * Continues from screenState.after, launching on viewModelScope's own dispatcher rather than
     * dispatchers.io.
     */
    fun loadNextItems() {
        viewModelScope.launch {
            endlessPager.loadNext()
        }
    }
}
