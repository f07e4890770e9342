package app.compose.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import app.compose.availability.AvailableTicketsOption
import app.compose.category.CategoryList
import app.compose.chip.ChipState
import app.compose.chip.FilterChipButton
import app.compose.chip.FilterType
import app.compose.color.compositeColors
import app.compose.date.rememberDateFormatter
import app.compose.location.LocationFilterOptions
import app.compose.location.LocationSearchSheet
import app.compose.actions.NearbyLocationRequest
import theme.SolarTheme as AppTheme
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import app.search.filter.Location as Location2
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2
import java.util.Locale

/**
 * Shows one chip per filter in a horizontal row, choosing the chip composable by the filter's
 * subtype.
 */
@Composable
fun SortOptions(
    modifier: Modifier = Modifier,
    sortings: List<FilterItem>,
    callbacks: FilterSheetCallbacks
) {
    // Active filters come first; within each group the filters keep their position order
    val sortedFilters = remember(sortings) {
        // Kotlin's sortedBy is stable and false sorts before true, so the second pass groups
        // active filters first and keeps the first pass's position order within each group. For
        // example, positions 1 (inactive), 2 (active), 3 (inactive) end up as 2, 1, 3.
        mutableStateOf(sortings.sortedBy { it.position }.sortedBy { !it.isActive() })
    }
    val listState = rememberLazyListState()

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each filter becomes one lazy item with no key, so items are matched by their index in
        // the sorted list.
        sortedFilters.value.forEach { filter ->
            when (filter) {
                is FilterItem.SortingFilter -> item { SortItemContent(filter) }
                is FilterItem.CountFilter -> item { SelectableItemContent(filter, callbacks) }
                is FilterItem.PeriodFilter -> item { DateRangeItemContent(filter, callbacks) }
                is FilterItem.CategoryFilter -> item { CategoryItemContent(filter, callbacks) }
                is FilterItem.AvailabilityFilter -> item { GenericLabelItemContent(filter, callbacks) }
                is FilterItem.GenreFilter -> item { GenreItemContent(filter, callbacks) }
                is FilterItem.LocationFilter -> item { LocationItemContent(filter, callbacks) }
            }
        }
    }
}

/**
 * Chip that opens a full-height bottom sheet for choosing ticket types. The label shows the
 * generic text when nothing is chosen, a plural count for two or more, and the single tag's
 * subtitle otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketTypeFilter(
    selected: Set<GenreTag2>,
    onSelect: (List<GenreTag2>) -> Unit,
    options: Boolean,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Only tags flagged as selected count, even if they are present in the set.
    val selectedGenres = selected.filter { it.selected }

    val label = remember(selectedGenres) {
        when {
            selectedGenres.isEmpty() -> context.getString(R.string.listings_filter_ticket_type)
            selectedGenres.size > 1 -> context.resources.getQuantityString(
                R.plurals.search_filter_ticket_type_multiple_selection,
                selectedGenres.size,
                selectedGenres.size
            )
            else -> selectedGenres.first().subtitle.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
    }

    // Keyed on size because the chip state depends only on whether the selection is empty.
    val state = remember(selectedGenres.size) {
        if (selectedGenres.isEmpty()) ChipState.INACTIVE else ChipState.ACTIVE
    }

    val isExpanded = remember { mutableStateOf(false) }

    // onDismiss runs each time the sheet opens. A change back to false is ignored.
    LaunchedEffect(isExpanded.value) {
        if (isExpanded.value) {
            onDismiss()
        }
    }

    FilterChip(
        label = label,
        state = state,
        onClick = { isExpanded.value = true }
    )

    // Created outside the if, so the sheet state persists across openings. Skipping the partial
    // state makes the sheet open fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (isExpanded.value) {
        ModalBottomSheet(
            onDismissRequest = { isExpanded.value = false },
            sheetState = sheetState,
            containerColor = AppTheme.colors.background,
        ) {
            // isExpanded is handed down so the sheet content can close itself.
            TicketTypeFilterPopup(selected, onSelect, options, isExpanded)
        }
    }
}

@Composable
fun DateRangeFilter(
    period: ArtistPageTicketInfo,
    dateRange: DateRange?,
    showDateRangeOption: Boolean,
    onStart: (Int) -> Unit,
    onEnd: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    val dateFormatter = rememberDateFormatter()
    val context = LocalContext.current

    // An explicit date range takes precedence over the period label.
    val label = remember(period, dateRange) {
        if (dateRange != null) {
            // A present dateRange must carry an endDate, or !! throws.
            dateFormatter.formatDateRange(dateRange.startDate, dateRange.endDate!!, false)
        } else {
            if (period != ArtistPageTicketInfo.Any) {
                context.getString(periodLabelRes(period))
            } else {
                context.getString(
                    periodLabelRes(ArtistPageTicketInfo.Any)
                )
            }
        }
    }

    val state = remember(period, dateRange) {
        // The chip is inactive only when the period is Any and no custom range is set.
        if (period == ArtistPageTicketInfo.Any && dateRange == null) ChipState.INACTIVE else ChipState.ACTIVE
    }

    ExpandableFilterChip(
        label = label,
        state = state,
        expandableContent = { _ ->
            PeriodFilterPopup(showDateRangeOption, onStart, onEnd, onDismiss)
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationFilter(
    location: Location2?,
    onReset: () -> Unit,
    onLocationSelected: (Location2) -> Unit,
    onOpen: () -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    // A location with a null name gives an empty label rather than the nearby label.
    val label = remember(location) {
        if (location != null) {
            location.name ?: ""
        } else {
            context.getString(R.string.search_filter_nearby_chip_label)
        }
    }

    val state = remember(location) {
        if (location == null) ChipState.INACTIVE else ChipState.ACTIVE
    }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val isSheetVisible = remember {
        mutableStateOf(false)
    }

    if (isSheetVisible.value) {
        ModalBottomSheet(
            onDismissRequest = { isSheetVisible.value = false },
            sheetState = sheetState,
            containerColor = AppTheme.colors.background,
        ) {
            // Both the close callback and the selection callback hide the sheet; only the
            // selection callback forwards the location.
            LocationSearchSheet(
                { isSheetVisible.value = false },
                { selectedLocation ->
                    isSheetVisible.value = false
                    onLocationSelected(selectedLocation)
                },
                onDismiss,
                null
            )
        }
    }

    // The popup content is recomposed from scratch on each opening, so onOpen runs once per
    // opening.
    ExpandableFilterChip(
        label = label,
        state = state,
        expandableContent = { popupVisible ->
            LaunchedEffect(Unit) { onOpen() }

            val isNearbyRequested = remember { mutableStateOf(false) }

            if (isNearbyRequested.value) {
                // Composed only while a nearby lookup is pending. A result closes the popup and
                // clears the flag before forwarding.
                NearbyLocationRequest(
                    onLocationSelected = { selectedLocation ->
                        popupVisible.value = false
                        isNearbyRequested.value = false
                        onLocationSelected(selectedLocation)
                    },
                    onDismiss = { isNearbyRequested.value = false }
                )
            }

            LocationFilterOptions(
                Modifier.background(AppTheme.colors.surface, RectangleShape),
                {
                    // The popup closes before the search sheet is shown, so both are never visible
                    // together.
                    popupVisible.value = false
                    isSheetVisible.value = true
                },
                { isNearbyRequested.value = true },
                {
                    // The popup closes before the reset is applied.
                    popupVisible.value = false
                    onReset()
                }
            )
        }
    )
}

@Composable
fun CategoryFilterItem(
    category: Category,
    onCategorySelected: (Category) -> Unit,
    onReset: () -> Unit
) {
    val context = LocalContext.current

    val label = remember(category) {
        // Category.All counts as no selection and uses the generic category label.
        if (category != Category.All) {
            context.getString(categoryLabelRes(category))
        } else {
            context.getString(R.string.listings_filter_category)
        }
    }

    val state = remember(category) {
        if (category != Category.All) ChipState.ACTIVE else ChipState.INACTIVE
    }

    // onReset runs every time the popup opens, because the LaunchedEffect starts with the freshly
    // composed content.
    ExpandableFilterChip(
        label = label,
        state = state,
        expandableContent = { popupVisible ->
            LaunchedEffect(Unit) { onReset() }

            CategoryList(
                Modifier.background(AppTheme.colors.surface, RectangleShape),
                category,
                { selectedCategory ->
                    popupVisible.value = false
                    onCategorySelected(selectedCategory)
                }
            )
        }
    )
}

@Composable
fun StatusFilterItem(
    active: Boolean,
    onClick: (Boolean) -> Unit,
    onReset: () -> Unit
) {
    val context = LocalContext.current

    val label = remember(active) {
        if (active) {
            context.getString(R.string.ticket_filter_available)
        } else {
            context.getString(R.string.listings_filter_listings)
        }
    }

    val state = remember(active) {
        if (active) ChipState.ACTIVE else ChipState.INACTIVE
    }

    // As with categories, onReset runs on each popup opening.
    ExpandableFilterChip(
        label = label,
        state = state,
        expandableContent = { popupVisible ->
            LaunchedEffect(Unit) { onReset() }

            AvailableTicketsOption(
                Modifier.background(AppTheme.colors.surface, RectangleShape),
                { isChecked ->
                    popupVisible.value = false
                    onClick(isChecked)
                }
            )
        }
    )
}

@Composable
fun SortFilter(
    label: String,
    active: Boolean,
    items: ArrayList<String>,
    onSelectionChanged: (Int) -> Unit
) {
    // Computed directly without remember, since it is a plain boolean mapping.
    val state = if (active) ChipState.ACTIVE else ChipState.INACTIVE

    ExpandableFilterChip(
        label = label,
        state = state,
        type = FilterType.SORT,
        expandableContent = { popupVisible ->
            SelectableItems(
                items = items,
                onSelectionChanged = onSelectionChanged,
                isExpanded = popupVisible
            )
        }
    )
}

@Composable
fun SelectableItem(
    selectedIndex: Int,
    active: Boolean,
    items: ArrayList<String>,
    onSelectionChanged: (Int) -> Unit,
    onReset: () -> Unit
) {
    // selectedIndex must be within items, or indexing throws.
    val label = items[selectedIndex]
    val state = if (active) ChipState.ACTIVE else ChipState.INACTIVE

    ExpandableFilterChip(
        label = label,
        state = state,
        expandableContent = { popupVisible ->
            SelectableItems(items, onSelectionChanged, popupVisible, onReset)
        }
    )
}

@Composable
fun FilterChip(
    label: String,
    state: ChipState,
    type: FilterType? = FilterType.FILTER,
    onClick: () -> Unit
) {
    FilterChipButton(null, label, state, type, onClick)
}

/**
 * Owns the open/closed state. The popup is composed only while open, so remembered state and
 * effects in the content restart on each opening. The content gets the same state to close the
 * popup itself.
 */
@Composable
fun ExpandableFilterChip(
    label: String,
    state: ChipState,
    type: FilterType? = FilterType.FILTER,
    expandableContent: @Composable (MutableState<Boolean>) -> Unit
) {
    val isExpanded = remember { mutableStateOf(false) }

    Box {
        FilterChip(label, state, type, onClick = { isExpanded.value = true })

        if (isExpanded.value) {
            FilterPopup(
                onDismiss = { isExpanded.value = false }
            ) {
                expandableContent(isExpanded)
            }
        }
    }
}

@Composable
fun FilterPopup(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // expanded stays true because the caller controls visibility by composing this or not. The
    // menu sits 4dp below the chip.
    DropdownMenu(
        expanded = true,
        onDismissRequest = onDismiss,
        offset = DpOffset(0.dp, 4.dp),
        properties = PopupProperties(focusable = true),
        containerColor = compositeColors(AppTheme.colors.surface, AppTheme.colors.background),
    ) {
        content()
    }
}
