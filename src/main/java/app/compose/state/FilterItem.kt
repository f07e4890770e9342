/*
 * Models each chip in the filter bar as an immutable value that holds the current selection, any
 * options, and the lambda to call when the selection changes. Each subtype works out isActive from
 * its own selection. FilterItemsRowContent switches on the subtype to pick the composable that
 * renders it, in list order.
 */
package app.compose.state

import app.search.filter.Location as Location2
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.EventSortingField
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2
import app.eventtickets.EventSorting

/**
 * The position is fixed per subtype: sorting 0, period 1, location 2, availability 3, category 4,
 * genre 5. Only GenericLabelFilter lets the caller choose it, and it defaults to 0.
 */
sealed class FilterItem(
    /**
     * An index representing the preferred position for this filter in the filter bar.
     */
    open val preferredPositionInFilterBar: Int,
) {
    abstract val isActive: Boolean

    data class SortingFilter(
        val sorting: EventSorting,
        val availableSortings: List<EventSorting>,
        val onSortingSelected: (EventSorting) -> Unit,
    ) : FilterItem(preferredPositionInFilterBar = 0) {
        /**
         * Any sort field other than BOOST_VALUE counts as a user choice.
         */
        override val isActive: Boolean
            get() = sorting.field != EventSortingField.BOOST_VALUE
    }

    data class GenericLabelFilter(
        override val preferredPositionInFilterBar: Int = 0,
        val selected: Int,
        val options: ArrayList<*>,
        val onChanged: (Int) -> Unit,
    ) : FilterItem(preferredPositionInFilterBar) {
        /**
         * Index 0 is the inactive option, so selected = 2 is active and 0 is not.
         */
        override val isActive: Boolean
            get() = selected > 0
    }

    data class LocationFilter(
        val location: Location2?,
        val onLocationChanged: (Location2) -> Unit,
    ) : FilterItem(preferredPositionInFilterBar = 2) {
        override val isActive: Boolean
            get() = location != null
    }

    data class PeriodFilter(
        val period: ArtistPageTicketInfo,
        val showDateRangeOption: Boolean,
        val dateRange: DateRange?,
        val onValueChanged: (PeriodFilterValue) -> Unit,
    ) : FilterItem(preferredPositionInFilterBar = 1) {
        /**
         * Either part activates the chip, so period Any with a date range set is still active.
         */
        override val isActive: Boolean
            get() = period != ArtistPageTicketInfo.Any || dateRange != null

        /**
         * The value reported on change is one of these two cases. The nested DateRange spells out
         * its field type in full because, inside that class, the simple name would refer to
         * itself.
         */
        sealed interface PeriodFilterValue {
            data class Period(
                val period: ArtistPageTicketInfo,
            ) : PeriodFilterValue

            data class DateRange(
                val dateRange: com.dallaza.android.core.model.event.DateRange,
            ) : PeriodFilterValue
        }
    }

    data class CategoryFilter(
        val category: Category,
        val onCategoryChanged: (Category) -> Unit
    ) : FilterItem(4) {
        override val isActive: Boolean
            get() = category != Category.All
    }

    data class AvailabilityFilter(
        val showOnlyEventsWithTickets: Boolean,
        val onChanged: (Boolean) -> Unit,
    ) : FilterItem(3) {
        override val isActive: Boolean
            get() = showOnlyEventsWithTickets
    }

    data class GenreFilter(
        val genreTags: Set<GenreTag2>,
        val onGenreTagsSelected: (Set<GenreTag2>) -> Unit,
        val allowMultipleChoice: Boolean = true,
    ) : FilterItem(5) {
        /**
         * Counts tags flagged selected, not tags in the set. A non-empty set with no selected
         * tags is inactive.
         */
        override val isActive: Boolean
            get() = genreTags.count { it.selected } > 0
    }
}
