/*
 * Builds the filter bar's lazy row by turning each FilterItem in the shared state into one lazy
 * item. An instance is itself the LazyListScope content lambda, so it can be passed wherever a row
 * expects its content. Each time it runs, it reads the state's current list and then dispatches on
 * the subtype to the matching chip composable.
 */
package app.compose.state

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * LazyRow content that renders the filter chips in a horizontally scrollable row.
 * Each filter type is rendered by its own item composable.
 */
class FilterItemsRowContent(
    private val filtersState: MutableState<List<FilterItem>>,
    private val listener: FilterBarCallbacks,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val filters = filtersState.value
        // Produces one item per filter, in list order. preferredPositionInFilterBar is not read
        // here, so the caller must order the list. Items get no key, so they are identified by
        // position.
        filters.forEach { filter ->
            when (filter) {
                is FilterItem.SortingFilter -> {
                    // The sorting chip is the only one given no listener. It gets just the filter,
                    // which carries its own onSortingSelected lambda.
                    scope.item {
                        SortingFilterItem(
                            sortingFilter = filter,
                        )
                    }
                }
                is FilterItem.PeriodFilter -> {
                    scope.item {
                        PeriodFilterItem(
                            periodFilter = filter,
                            listener = listener,
                        )
                    }
                }
                is FilterItem.CategoryFilter -> {
                    scope.item {
                        CategoryFilterItem(
                            categoryFilter = filter,
                            listener = listener,
                        )
                    }
                }
                is FilterItem.GenreFilter -> {
                    scope.item {
                        GenreFilterItem(
                            genreFilter = filter,
                            listener = listener,
                        )
                    }
                }
                is FilterItem.LocationFilter -> {
                    scope.item {
                        LocationFilterItem(
                            locationFilter = filter,
                            listener = listener,
                        )
                    }
                }
                is FilterItem.AvailabilityFilter -> {
                    scope.item {
                        AvailabilityFilterItem(
                            availabilityFilter = filter,
                            listener = listener,
                        )
                    }
                }
                is FilterItem.GenericLabelFilter -> {
                    // The when lists every FilterItem subtype, so a new subtype needs its own
                    // branch here.
                    scope.item {
                        GenericLabelFilterItem(
                            genericLabelFilter = filter,
                            listener = listener,
                        )
                    }
                }
            }
        }
    }
}
