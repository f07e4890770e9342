/*
 * Declares the callbacks a filter bar reports to: opening each filter's popup, dismissing popups,
 * picking a value per filter, and resetting or applying all filters. FilterItemsRowContent passes
 * one implementation to every chip composable except the sorting one.
 */
package app.compose.state

import app.search.filter.Location as Location2
import com.dallaza.android.core.model.discovery.Category
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2

interface FilterBarCallbacks {
    fun onOpenSortingFilter()
    fun onOpenCategoryFilter()
    fun onOpenLocationFilter()
    fun onOpenPeriodFilter()
    fun onOpenAvailabilityFilter()
    fun onOpenGenreFilter()
    fun onDismissFilters()
    fun onCategorySelected(category: Category)
    fun onPeriodSelected(period: ArtistPageTicketInfo)
    fun onLocationSelected(location: Location2)
    fun onGenreTagsSelected(genreTags: List<GenreTag2>)
    fun onShowOnlyTicketsChanged(showOnlyWithTickets: Boolean)
    fun onResetFilters()
    fun onApplyFilters()
}
