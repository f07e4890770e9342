/*
 * Fills a lazy list with the event types to sell, drawn from the selection state's groups. The
 * order is an optional search header, then ended events (flat, then grouped), then unlisted
 * grouped events, then the remaining upcoming events. Groups expand and collapse by adding or
 * removing their index in the two snapshot lists. The "Past Events" section opens and closes
 * through showSection. Every row forwards its tap to viewModel.onEventTypeSelected.
 */
package app.sell.eventtype

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dateformat.DateFormatter

class EventListContent(
    val sellingState: SellingViewModel.EventTypeSelectionState,
    val showSection: MutableState<Boolean>,
    val query: MutableState<String>,
    val dateFormatter: DateFormatter,
    val viewModel: SellingViewModel,
    val expandedOngoingGroups: SnapshotStateList<Int>,
    val expandedUpcomingGroups: SnapshotStateList<Int>,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // While eventTypeGroups is null nothing is emitted, so the list stays empty, search header
        // included.
        val groups = sellingState.eventTypeGroups ?: return
        val ongoingByGroup = groups.ongoingByGroup
        val upcoming = groups.upcoming
        val ongoing = groups.ongoing
        val upcomingByGroup = groups.upcomingByGroup
        if (sellingState.showSearchHeader) {
            scope.item {
                SearchQueryHeader(query)
            }
        }
        // The header appears when either the flat or the grouped ongoing collection has entries.
        if (ongoingByGroup.isNotEmpty() || ongoing.isNotEmpty()) {
            scope.item {
                SectionHeader(header = "Ended Events")
            }
        }
        // These flat rows get no explicit key, so Compose keys them by position.
        scope.items(ongoing) { event ->
            EventTypeRow(event, dateFormatter, onSelect = { viewModel.onEventTypeSelected(event) })
        }
        // "Last month" separates the flat rows from the grouped ones only when both kinds exist.
        if (ongoingByGroup.isNotEmpty() && ongoing.isNotEmpty()) {
            scope.item {
                SectionHeader(header = "Last month")
            }
        }
        // Expansion is tracked by the group's position in the map's entry order, not by its
        // header. If groups are reordered, the expanded state follows the index. For example,
        // opening the third group stores 2.
        ongoingByGroup.entries.forEachIndexed { index, (header, events) ->
            val isExpanded = expandedOngoingGroups.contains(index)
            scope.item {
                ExpandableHeader(
                    expanded = isExpanded,
                    title = header,
                    onStateChange = { expand ->
                        if (expand) {
                            expandedOngoingGroups.add(index)
                        } else {
                            expandedOngoingGroups.remove(index)
                        }
                    },
                )
            }

            // A collapsed group contributes only its header item. The expansion flag is read while
            // building, so toggling it rebuilds the list.
            if (!isExpanded) return@forEachIndexed

            // Rows are keyed by event id. Compose requires keys to be unique across the whole
            // list, so an id must not appear in two keyed groups.
            scope.items(
                events,
                key = EventIdSelector(0),
            ) { event ->
                EventTypeRow(event, dateFormatter, onSelect = { viewModel.onEventTypeSelected(event) })
            }
        }
        if (upcomingByGroup.isNotEmpty() || upcoming.isNotEmpty()) {
            scope.item {
                SectionHeader(header = "Unlisted Events")
            }
        }
        upcomingByGroup.entries.forEachIndexed { index, (header, events) ->
            val isExpanded = expandedUpcomingGroups.contains(index)
            scope.item {
                ExpandableHeader(
                    expanded = isExpanded,
                    title = header,
                    onStateChange = { expand ->
                        if (expand) {
                            expandedUpcomingGroups.add(index)
                        } else {
                            expandedUpcomingGroups.remove(index)
                        }
                    },
                )
            }

            if (!isExpanded) return@forEachIndexed

            scope.items(
                events,
                key = EventIdJsonSelector(0),
            ) { event ->
                EventTypeRow(event, dateFormatter, onSelect = { viewModel.onEventTypeSelected(event) })
            }
        }

        // Upcoming events fold under a collapsible "Past Events" header only when grouped upcoming
        // entries also exist. showSection holds whether that header is open.
        if (upcoming.isNotEmpty() && upcomingByGroup.isNotEmpty()) {
            scope.item {
                ExpandableHeader(
                    expanded = showSection.value,
                    title = "Past Events",
                    onStateChange = { expand -> showSection.value = expand },
                )
            }

            if (showSection.value) {
                scope.items(
                    upcoming,
                    key = { it.id },
                ) { event ->
                    EventTypeRow(event, dateFormatter, onSelect = { viewModel.onEventTypeSelected(event) })
                }
            }
        } else if (upcoming.isNotEmpty()) {
            // Without grouped upcoming entries, the upcoming events are shown flat and unkeyed,
            // with no header of their own.
            scope.items(upcoming) { event ->
                EventTypeRow(event, dateFormatter, onSelect = { viewModel.onEventTypeSelected(event) })
            }
        }
    }
}
