/*
 * Starts a coroutine in viewModelScope that adds the state's genre tag list to the current genres
 * and reloads with the chosen filter value.
 */
package collection.entity.viewmodel

import androidx.lifecycle.viewModelScope
import app.compose.state.FilterItem
import filters.Period
import genres.GenreTags
import kotlinx.coroutines.launch

/** Updates the filter value (period or date range) and loads the events matching it. */
fun CollectionEntityViewModel.changePeriodFilterValue(
    state: CollectionEntityViewModel.State.CollectionEntity,
    periodFilterValue: FilterItem.PeriodFilter.PeriodFilterValue,
) = viewModelScope.launch {
    val currentGenres = collectionStore.filterHolder.filters.value.genres
    val genres = currentGenres + GenreTags.toList(state.genreTag)
    // A date range value yields Period.Any plus its range; a period value yields its period and a
    // null range.
    collectionStore.loadAndUpdateStates(
        period = (periodFilterValue as? FilterItem.PeriodFilter.PeriodFilterValue.PeriodValue)?.period ?: Period.Any,
        dateRange = (periodFilterValue as? FilterItem.PeriodFilter.PeriodFilterValue.DateRangeValue)?.dateRange,
        genres = genres,
    )
}
