/*
 * Turns a period filter selection into the period and dateRange arguments for the entity's city.
 * The two safe casts exclude each other: a PeriodValue gives its period and a null dateRange, a
 * DateRangeValue gives Any and its dateRange, and null gives Any with no range.
 */
package app.city.entity

import app.compose.state.FilterItem
import app.listing2.ArtistPageTicketInfo
import app.search.filter.Location2

suspend fun CityEntityViewModel.changePeriodFilterValue(
    entity: CityEntityViewModel.CityEntityState.CityEntity,
    filterValue: FilterItem.PeriodFilter.PeriodFilterValue?
) {
    val locationFilter = Location2(cityId = entity.cityId)
    // Falls back to any period when no period value is selected
    entityRepository.loadAndUpdateStates(
        location = locationFilter,
        period = (filterValue as? FilterItem.PeriodFilter.PeriodFilterValue.PeriodValue)?.period
            ?: ArtistPageTicketInfo.Any,
        dateRange = (filterValue as? FilterItem.PeriodFilter.PeriodFilterValue.DateRangeValue)?.dateRange
    )
}
