/*
 * Builds a horizontal bar of filter chips, one per FilterItem, with active filters placed first.
 * Most chips are built on MenuChip, which keeps its own expanded flag and opens a dropdown.
 * Picking an entry closes the menu and usually reports the choice twice: first to the optional
 * FilterBarCallbacks, then to the item's own change handler. Closing a menu without a pick reports
 * onDismissFilters. The period and location chips keep extra local flags, set by a menu entry,
 * that show a date range dialog or a nearby location request once the menu has closed; the
 * availability chip is a plain toggle with no menu.
 */
package app.compose.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.actions.NearbyLocationRequest
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.EventSortingField
import app.search.filter.Location as Location2
import app.listing2.ArtistPageTicketInfo
import java.time.Instant
import java.time.ZoneOffset

@Composable
fun SortOptions(
    modifier: Modifier = Modifier,
    sortings: List<FilterItem>,
    callbacks: FilterBarCallbacks? = null
) {
    // Active filters come first; within each group the filters keep their position order
    val sortedFilters = remember(sortings) {
        // The second sortedBy is stable, so it keeps the position order from the first. For
        // example, A at position 1 active, B at 0 inactive and C at 2 active come out as A, C, B,
        // because false sorts before true. The result is keyed on sortings, so a list that is not
        // equal to the previous one gets sorted again.
        mutableStateOf(sortings.sortedBy { it.preferredPositionInFilterBar }.sortedBy { !it.isActive })
    }
    val listState = rememberLazyListState()

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // LazyRow items are given no key here, so each chip is identified by its position in the
        // sorted list.
        sortedFilters.value.forEach { filter ->
            when (filter) {
                is FilterItem.SortingFilter -> item { SortingChip(filter, callbacks) }
                is FilterItem.GenericLabelFilter -> item { GenericLabelChip(filter, callbacks) }
                is FilterItem.PeriodFilter -> item { PeriodChip(filter, callbacks) }
                is FilterItem.CategoryFilter -> item { CategoryChip(filter, callbacks) }
                is FilterItem.AvailabilityFilter -> item { AvailabilityChip(filter, callbacks) }
                is FilterItem.GenreFilter -> item { GenreChip(filter, callbacks) }
                is FilterItem.LocationFilter -> item { LocationChip(filter, callbacks) }
            }
        }
    }
}

/**
 * A chip that opens a dropdown menu under itself; the menu's items close it when picked.
 * Opening reports [onOpen], closing without a pick reports [onDismiss].
 */
@Composable
private fun MenuChip(
    label: String,
    active: Boolean,
    onOpen: () -> Unit,
    onDismiss: () -> Unit,
    menu: @Composable (close: () -> Unit) -> Unit,
) {
    // Open state is held per chip instance in the composition; callers only learn of it through
    // onOpen and onDismiss.
    val expanded = remember { mutableStateOf(false) }
    Box {
        FilterChip(
            selected = active,
            onClick = { expanded.value = true; onOpen() },
            label = { Text(label) },
        )
        // Tapping outside or pressing back hides the menu and reports onDismiss. A pick goes
        // through close instead, which hides the menu without calling onDismiss.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false; onDismiss() }) {
            // The content gets a close lambda that only clears the flag, so each item handler
            // decides what else to report.
            menu { expanded.value = false }
        }
    }
}

/**
 * Maps a sort field to its label resource; any field other than the two named falls back to the
 * popularity label.
 */
private fun sortingLabel(field: EventSortingField): Int = when (field) {
    EventSortingField.EVENT_START -> R.string.listings_filter_sort_date
    EventSortingField.AVAILABLE_ENTRANCE_TICKET_PRICE -> R.string.listings_filter_sort_price
    else -> R.string.listings_filter_sort_popularity
}

@Composable
private fun SortingChip(filter: FilterItem.SortingFilter, callbacks: FilterBarCallbacks?) {
    // The label shows the current sort. Each entry closes the menu and passes its sorting only to
    // the filter item, with no FilterBarCallbacks report.
    MenuChip(
        label = stringResource(sortingLabel(filter.sorting.field)),
        active = filter.isActive,
        onOpen = { callbacks?.onOpenSortingFilter() },
        onDismiss = { callbacks?.onDismissFilters() },
    ) { close ->
        filter.availableSortings.forEach { sorting ->
            DropdownMenuItem(
                text = { Text(stringResource(sortingLabel(sorting.field))) },
                onClick = { close(); filter.onSortingSelected(sorting) },
            )
        }
    }
}

@Composable
private fun GenericLabelChip(filter: FilterItem.GenericLabelFilter, callbacks: FilterBarCallbacks?) {
    // getOrNull turns an out-of-range selected index, such as -1 or options.size, into an empty
    // label instead of throwing. Opening reports nothing, and each pick passes its index to
    // onChanged.
    MenuChip(
        label = filter.options.getOrNull(filter.selected)?.toString().orEmpty(),
        active = filter.isActive,
        onOpen = {},
        onDismiss = { callbacks?.onDismissFilters() },
    ) { close ->
        filter.options.forEachIndexed { index, option ->
            DropdownMenuItem(text = { Text(option.toString()) }, onClick = { close(); filter.onChanged(index) })
        }
    }
}

/** Named periods, plus a date range picked in a dialog when the filter allows it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PeriodChip(filter: FilterItem.PeriodFilter, callbacks: FilterBarCallbacks?) {
    // When a date range is set, the label shows its dates instead of the named period; a missing
    // end date leaves nothing after the dash.
    val range = filter.dateRange
    // This flag outlives the menu, so the dialog can still appear after close() has hidden the
    // dropdown.
    val pickingRange = remember { mutableStateOf(false) }
    MenuChip(
        label = if (range != null) {
            "${range.startDate.toLocalDate()} - ${range.endDate?.toLocalDate() ?: ""}"
        } else {
            stringResource(filter.period.periodLabelRes())
        },
        active = filter.isActive,
        onOpen = { callbacks?.onOpenPeriodFilter() },
        onDismiss = { callbacks?.onDismissFilters() },
    ) { close ->
        ArtistPageTicketInfo.entries.forEach { period ->
            DropdownMenuItem(
                text = { Text(stringResource(period.periodLabelRes())) },
                onClick = {
                    close()
                    callbacks?.onPeriodSelected(period)
                    filter.onValueChanged(FilterItem.PeriodFilter.PeriodFilterValue.Period(period))
                },
            )
        }
        // This entry only closes the menu and raises pickingRange; the range is sent later, when
        // the dialog is confirmed.
        if (filter.showDateRangeOption) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.pick_date_range)) },
                onClick = { close(); pickingRange.value = true },
            )
        }
    }
    if (pickingRange.value) {
        // The picker state is created when the dialog enters composition and dropped when it
        // leaves, so each opening starts with no selection.
        val pickerState = rememberDateRangePickerState()
        DatePickerDialog(
            onDismissRequest = { pickingRange.value = false },
            confirmButton = {
                TextButton(onClick = {
                    pickingRange.value = false
                    val start = pickerState.selectedStartDateMillis
                    if (start != null) {
                        // If only a start is chosen, the end falls back to it, giving a one-day
                        // range. Confirming with no start just closes the dialog and changes
                        // nothing.
                        val end = pickerState.selectedEndDateMillis ?: start
                        // Picker millis count from UTC midnight, so converting at UTC keeps the
                        // chosen calendar day.
                        filter.onValueChanged(
                            FilterItem.PeriodFilter.PeriodFilterValue.DateRange(
                                DateRange(
                                    Instant.ofEpochMilli(start).atOffset(ZoneOffset.UTC),
                                    Instant.ofEpochMilli(end).atOffset(ZoneOffset.UTC),
                                ),
                            ),
                        )
                    }
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { pickingRange.value = false }) { Text(stringResource(R.string.cancel)) }
            },
        ) {
            DateRangePicker(state = pickerState)
        }
    }
}

@Composable
private fun CategoryChip(filter: FilterItem.CategoryFilter, callbacks: FilterBarCallbacks?) {
    MenuChip(
        label = if (filter.isActive) {
            // An inactive filter shows the generic category title rather than the stored category.
            stringResource(filter.category.categoryLabelRes())
        } else {
            stringResource(R.string.listings_filter_category)
        },
        active = filter.isActive,
        onOpen = { callbacks?.onOpenCategoryFilter() },
        onDismiss = { callbacks?.onDismissFilters() },
    ) { close ->
        Category.entries.forEach { category ->
            DropdownMenuItem(
                text = { Text(stringResource(category.categoryLabelRes())) },
                onClick = {
                    close()
                    callbacks?.onCategorySelected(category)
                    filter.onCategoryChanged(category)
                },
            )
        }
    }
}

/** A toggle: only events with tickets on sale, or all. */
@Composable
private fun AvailabilityChip(filter: FilterItem.AvailabilityFilter, callbacks: FilterBarCallbacks?) {
    // The click flips the value read from the item and reports it to the callbacks, then to the
    // item. The selected look follows the item, not any local state.
    FilterChip(
        selected = filter.showOnlyEventsWithTickets,
        onClick = {
            val showOnly = !filter.showOnlyEventsWithTickets
            callbacks?.onShowOnlyTicketsChanged(showOnly)
            filter.onChanged(showOnly)
        },
        label = { Text(stringResource(R.string.ticket_filter_available)) },
    )
}

/** Each pick toggles one tag (or, without multiple choice, selects only it); the set is reported at once. */
@Composable
private fun GenreChip(filter: FilterItem.GenreFilter, callbacks: FilterBarCallbacks?) {
    // The label counts selected tags: none gives the generic title, one gives its name, and more
    // give the first name plus the rest, e.g. three selected reads as the first name and "+2".
    val selected = filter.genreTags.filter { it.selected }
    MenuChip(
        label = when (selected.size) {
            0 -> stringResource(R.string.listings_filter_ticket_type)
            1 -> selected.first().displayName
            else -> "${selected.first().displayName} +${selected.size - 1}"
        },
        active = filter.isActive,
        onOpen = { callbacks?.onOpenGenreFilter() },
        onDismiss = { callbacks?.onDismissFilters() },
    ) { close ->
        filter.genreTags.forEach { tag ->
            DropdownMenuItem(
                text = { Text((if (tag.selected) "\u2713 " else "") + tag.displayName) },
                onClick = {
                    if (!filter.allowMultipleChoice) close()
                    val chosen = filter.genreTags.map {
                        // Tags are matched by id, and the picked tag flips. With multiple choice
                        // the others stay as they are and the menu stays open; otherwise all
                        // others are cleared, so a single tag can also be deselected. Example:
                        // with A on, B off and single choice, picking B gives A off, B on.
                        when {
                            it.id == tag.id -> it.copy(selected = !tag.selected)
                            filter.allowMultipleChoice -> it
                            else -> it.copy(selected = false)
                        }
                    }.toSet()
                    callbacks?.onGenreTagsSelected(chosen.filter { it.selected })
                    filter.onGenreTagsSelected(chosen)
                },
            )
        }
    }
}

/** Nearby (asks for the device location) or anywhere (clears the location). */
@Composable
private fun LocationChip(filter: FilterItem.LocationFilter, callbacks: FilterBarCallbacks?) {
    // Set by the Nearby entry; it outlives the menu so the location request can run after close.
    val nearbyRequested = remember { mutableStateOf(false) }
    MenuChip(
        label = filter.location?.name ?: stringResource(R.string.search_filter_nearby_chip_label),
        active = filter.isActive,
        onOpen = { callbacks?.onOpenLocationFilter() },
        onDismiss = { callbacks?.onDismissFilters() },
    ) { close ->
        DropdownMenuItem(
            text = { Text(stringResource(R.string.generic_nearby)) },
            onClick = { close(); nearbyRequested.value = true },
        )
        // The "any" entry is offered only while a location is set. It reports a fresh Location2()
        // to both receivers as the cleared value.
        if (filter.location != null) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.listing_filter_period_any)) },
                onClick = { close(); callbacks?.onLocationSelected(Location2()); filter.onLocationChanged(Location2()) },
            )
        }
    }
    // The request stays composed until it yields a location or is dismissed, and either path
    // clears the flag.
    if (nearbyRequested.value) {
        NearbyLocationRequest(
            onLocationAvailable = { location ->
                nearbyRequested.value = false
                callbacks?.onLocationSelected(location)
                filter.onLocationChanged(location)
            },
            onDismiss = { nearbyRequested.value = false },
        )
    }
}
