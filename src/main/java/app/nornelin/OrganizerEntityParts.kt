/*
 * Builds the pieces of the organizer page: the header, the filter chips above the event list, the
 * state the list shows without events, and one event tile. EventsFilterBar holds no filter values
 * of its own; it shows the values passed in and reports each choice through its callbacks. The
 * only local state is whether each dropdown menu is open. EmptyEventsState picks between a
 * spinner, an error with retry and an empty card. EventListItem maps one event's info onto the
 * shared small event tile.
 */
package app.nornelin

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.compose.state.periodLabelRes
import com.dallaza.android.core.model.event.EventSortingField
import androidx.compose.ui.unit.dp
import app.cover.CoverImage
import app.cover.CoverMetaItem
import app.cover.CoverStyle
import app.cover.ItemCard
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.InterestedAction
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.eventlist.ActiveEventsFilterLogic
import app.eventlist.EventListItems
import app.eventlist.showError
import app.eventtickets.EventSorting
import app.follow.FollowTarget
import app.listing2.ArtistPageTicketInfo
import app.search.filter.Location as Location2
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID

/**
 * Header of the organizer page: logo (the default artist picture when there is none), name and
 * follower count, then the organizer's social posts (their header links open through onOpenUrl).
 */
@Composable
internal fun OrganizerHeader(
    trackingSinks: TrackingSinks?,
    organizerBrand: OrganizerBrand,
    socialExportedUi: FollowTarget,
    onOpenUrl: (String) -> Unit,
    onToggleFollow: (ID, Boolean) -> Unit,
    onShowMessage: (Boolean) -> Unit,
) {
    Column {
        // The logo shows as an avatar when logoUrl is set; otherwise the default artist drawable
        // is used.
        ItemCard(
            style = CoverStyle.GENERIC,
            image = organizerBrand.logoUrl?.let { CoverImage.Avatar(it) } ?: CoverImage.Icon(R.drawable.default_artist),
            title = organizerBrand.name,
            // No subtitle for a null or zero follower count.
            metaItems = listOfNotNull(organizerBrand.followerCount?.takeIf { it > 0 }?.let {
                // The count is passed both as the plural quantity and as the format argument, so 1
                // picks the singular form and 1200 picks the plural form and shows the number.
                CoverMetaItem(icon = null, text = pluralStringResource(R.plurals.followers_description, it, it))
            }),
        )
        // The social post block is keyed to this organizer's id, and its links go out through
        // onOpenUrl.
        socialExportedUi.showSocialPostBlock(
            Modifier.fillMaxWidth(),
            FollowTarget.Item.OrganizerBrand(organizerBrand.id),
            onOpenUrl,
        )
    }
}

/**
 * One chip per filter: sorting (a menu of the available sortings), period (a menu of the periods;
 * the custom range opens the calendar), location (clears a chosen location) and availability (a
 * toggle).
 */
@Composable
internal fun EventsFilterBar(
    sorting: EventSorting,
    onSortingSelected: (EventSorting) -> Unit,
    selectedLocation: Location2?,
    onLocationSelected: (Location2) -> Unit,
    selectedPeriod: ArtistPageTicketInfo,
    onPeriodSelected: (ArtistPageTicketInfo) -> Unit,
    customDateRange: DateRange?,
    onOpenCalendar: () -> Unit,
    showOnlyAvailable: Boolean,
    onAvailabilityToggled: (Boolean) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each menu's open flag is remembered per chip; picking an item or dismissing the menu
        // sets it back to false.
        var sortingOpen by remember { mutableStateOf(false) }
        Box {
            // Highlighted only when the sorting differs from a default EventSorting(), so the
            // default sort shows as an unselected chip.
            FilterChip(
                selected = sorting != EventSorting(),
                onClick = { sortingOpen = true },
                label = { Text(stringResource(sortingLabel(sorting))) },
            )
            DropdownMenu(expanded = sortingOpen, onDismissRequest = { sortingOpen = false }) {
                // The options come from a freshly built EventSortingState's availableSortings, not
                // from the sorting passed in.
                for (option in ActiveEventsFilterLogic.EventSortingState().availableSortings) {
                    DropdownMenuItem(
                        text = { Text(stringResource(sortingLabel(option))) },
                        onClick = { sortingOpen = false; onSortingSelected(option) },
                    )
                }
            }
        }
        var periodOpen by remember { mutableStateOf(false) }
        Box {
            // Highlighted when a period other than Any is chosen or a custom range is set. A
            // custom range replaces the period label with its start date, a dash and its end date,
            // with nothing after the dash when there is no end date.
            FilterChip(
                selected = selectedPeriod != ArtistPageTicketInfo.Any || customDateRange != null,
                onClick = { periodOpen = true },
                label = { Text(customDateRange?.let { "${it.startDate.toLocalDate()} - ${it.endDate?.toLocalDate() ?: ""}" } ?: stringResource(selectedPeriod.periodLabelRes())) },
            )
            // Every ArtistPageTicketInfo entry is listed, Any included, so the period can be reset
            // from this menu.
            DropdownMenu(expanded = periodOpen, onDismissRequest = { periodOpen = false }) {
                for (option in ArtistPageTicketInfo.entries) {
                    DropdownMenuItem(
                        text = { Text(stringResource(option.periodLabelRes())) },
                        onClick = { periodOpen = false; onPeriodSelected(option) },
                    )
                }
                // This last item does not pick a period; it closes the menu and opens the calendar
                // for a custom range.
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.pick_date_range)) },
                    onClick = { periodOpen = false; onOpenCalendar() },
                )
            }
        }
        // The location chip appears only while a location is chosen; tapping it reports an empty
        // Location2(), which clears the choice.
        if (selectedLocation != null) {
            FilterChip(
                selected = true,
                onClick = { onLocationSelected(Location2()) },
                label = { Text(selectedLocation.name.orEmpty()) },
            )
        }
        // Each tap reports the opposite of the current flag; the chip changes only once the caller
        // passes back the new value.
        FilterChip(
            selected = showOnlyAvailable,
            onClick = { onAvailabilityToggled(!showOnlyAvailable) },
            label = { Text(stringResource(R.string.ticket_filter_available)) },
        )
    }
}

/**
 * Maps the sort field to its label: event start is labelled as date, ticket price as price, and
 * any other field as popularity.
 */
private fun sortingLabel(sorting: EventSorting): Int = when (sorting.field) {
    EventSortingField.EVENT_START -> R.string.listings_filter_sort_date
    EventSortingField.AVAILABLE_ENTRANCE_TICKET_PRICE -> R.string.listings_filter_sort_price
    else -> R.string.listings_filter_sort_popularity
}

/** What the list shows without events: the spinner while loading, the failure with a retry, else the empty card. */
@Composable
internal fun EmptyEventsState(
    eventsData: ActiveEventsFilterLogic.FilteredActiveEvents,
    onRefresh: () -> Unit,
) {
    val error = eventsData.error
    // Order matters: loadingAll is checked first, so the spinner shows while loading even if an
    // earlier error is still held.
    when {
        eventsData.loadingAll -> Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        // The retry in the error view calls onRefresh.
        error != null -> showError(error, onRefresh)
        else -> Box(Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)) { EventListItems.emptyStateItem() }
    }
}

/** One event tile of the organizer's list (same tile as the other entity pages' event lists). */
@Composable
internal fun EventListItem(
    event: TallaLorInfo,
    onClick: () -> Unit,
) {
    // The subtitle joins the venue and city names and skips the nulls, so a venue "Hall" with no
    // city gives "Hall", and no venue gives an empty string.
    TallaLor(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        size = CardSize.Small,
        eventName = event.name,
        subtitle = listOfNotNull(event.venue?.name, event.venue?.city?.name).joinToString(", "),
        dateDescriptor = if (event.hasOngoingEventType) {
            // Events of an ongoing event type show no dates.
            EventDates.NoDates
        } else {
            // Otherwise the start and end are shown, and the unknown-start-time flag lets the tile
            // leave out the time.
            EventDates.DateRange2(event.startDate, event.endDate, event.isStartTimeUnknown)
        },
        count = event.availableEntranceTicketsCount,
        tag = event.imageUrl,
        interested = null,
        summary = event.favoriteSummary?.let { TallaLorSummarySlot(avatars = it.avatars, message = it.message) },
        onClick = onClick,
    )
}
