/*
 * Draws one row of a lazy search results list, choosing an event card or a text row by the kind of
 * search result. The row reports its layout through a position callback that is remembered per
 * index and result list and is given queryState. Each kind of result gets its own click action,
 * built from the same tracking inputs (tracker, query, filter and trigger) plus onResultClick.
 * After the kind-specific content, itemContent is drawn in the same Row for every result.
 */
package app.search.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventImage
import app.event.card.EventLocation
import app.eventdetail.TextRow
import app.event.type.EventTypeOption
import app.tracking2.TrackingSinks
import app.ui.leading.Variant

/**
 * Holds every input one row needs: index and results key the position callback, and tracker,
 * query, filter, trigger and onResultClick are handed to whichever click action the result's kind
 * selects.
 */
class SearchResultItem2(@JvmField val index: Int, @JvmField val results: List<SearchResult>, @JvmField val queryState: MutableState<Int>, @JvmField val searchResult: SearchResult, @JvmField val filter: EventTypeOption, @JvmField val tracker: TrackingSinks, @JvmField val query: String, @JvmField val trigger: Search.SearchTrigger, @JvmField val onResultClick: (SearchResult) -> Unit, @JvmField val itemContent: @Composable (SearchResult) -> Unit) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        val fillMaxWidth = Modifier.Companion.fillMaxWidth(1f)
        // Keyed only on index and results, so a new callback is built only when the row's index or
        // the list changes; a different queryState object passed later is not picked up while
        // those keys stay equal.
        val onPositioned = remember(index, results) { SizeFor(index, results, queryState) }
        Row(fillMaxWidth.onGloballyPositioned(onPositioned), verticalAlignment = Alignment.Companion.CenterVertically) {
            val searchResult = searchResult
            when (searchResult) {
                is SearchResult.EventSearchResult -> {
                    // Weight 1 with fill true gives this content whatever width remains after the
                    // unweighted itemContent in the same Row is measured; each branch builds its
                    // own weight modifier in the same way.
                    val weight = Modifier.Companion.weight(1f, true)
                    val title = searchResult.name
                    // A result with an ongoing event type shows no dates at all. Any other event
                    // passes its start and end dates, with false as the third argument.
                    val dates = if (searchResult.hasOngoingEventType) {
                        EventDates.NoDates
                    } else {
                        EventDates.Dates(searchResult.startDate, searchResult.endDate, false)
                    }
                    val location = EventLocation.Location2(searchResult.locationName, searchResult.cityName)
                    // The badge needs both flags. A verified result under an EventsType filter
                    // whose enabled is false, or under any other filter type (the safe cast gives
                    // null, and null == true is false), shows no badge.
                    val isVerified = searchResult.isVerified && (filter as? EventTypeOption.EventsType)?.enabled == true
                    val onClick =
                        remember(searchResult, tracker, query, filter, trigger.ordinal, onResultClick) {
                            EventResultClickAction(searchResult, tracker, query, filter, trigger, onResultClick)
                        }
                    EventCard(weight,
                        title,
                        EventImage.Url(""),
                        dates,
                        location,
                        isVerified,
                        onClick = onClick)
                }
                is SearchResult.ArtistSearchResult -> {
                    val weight2 = Modifier.Companion.weight(1f, true)
                    val title2 = searchResult.name
                    val avatarUrl = searchResult.avatar
                    // An artist with no avatar URL falls back to the festival stylised icon.
                    val leading = if (avatarUrl != null) Variant.Avatar(avatarUrl) else Variant.StylisedIcon(R.drawable.event_type_festival)
                    val onClick2 = remember(searchResult, tracker, query, filter, trigger.ordinal, onResultClick) {
                        ArtistResultClickAction(searchResult, tracker, query, filter, trigger, onResultClick)
                    }
                    TextRow(weight2, leading, title = title2, onClick = onClick2)
                }
                is SearchResult.CitySearchResult -> {
                    val weight3 = Modifier.Companion.weight(1f, true)
                    val title3 = searchResult.name
                    // A null country leaves the subtitle null.
                    val subtitle1 = searchResult.country?.toString()
                    val leading2 = Variant.StylisedIcon(R.drawable.event_type_ongoing)
                    val onClick3 = remember(searchResult, tracker, query, filter, trigger.ordinal, onResultClick) {
                        CityResultClickAction(searchResult, tracker, query, filter, trigger, onResultClick)
                    }
                    TextRow(weight3, leading2, title = title3, subtitle = subtitle1, onClick = onClick3)
                }
                is SearchResult.VenueSearchResult -> {
                    val weight4 = Modifier.Companion.weight(1f, true)
                    val title4 = searchResult.name
                    // City and country, skipping a missing city
                    val subtitle2 = listOfNotNull(searchResult.cityName, searchResult.country.toString()).joinToString()
                    val leading3 = Variant.StylisedIcon(R.drawable.event_type_pass)
                    val onClick4 = remember(searchResult, tracker, query, filter, trigger.ordinal, onResultClick) {
                        VenueResultClickAction(searchResult, tracker, query, filter, trigger, onResultClick)
                    }
                    TextRow(weight4, leading3, title = title4, subtitle = subtitle2, onClick = onClick4)
                }
                is SearchResult.OrganizerSearchResult -> {
                    val weight5 = Modifier.Companion.weight(1f, true)
                    val title5 = searchResult.name
                    // Every organizer row shows this same localized subtitle, read from resources
                    // during composition.
                    val stringResource = stringResource(R.string.buy_organizer_event)
                    val leading4 = Variant.Avatar(searchResult.logoUrl)
                    val onClick5 = remember(searchResult, tracker, query, filter, trigger.ordinal, onResultClick) {
                        OrganizerResultClickAction(searchResult, tracker, query, filter, trigger, onResultClick)
                    }
                    TextRow(weight5, leading4, title = title5, subtitle = stringResource, onClick = onClick5)
                }
            }
            // Receives the narrowed local result, so the extra content always follows whichever
            // branch ran.
            itemContent(searchResult)
        }
    }
}
