/*
 * Keeps the category page's state in a StateFlow that starts as Uninitialised, and loads lists of
 * popular venues and nearby popular cities. Both fetch methods switch to the IO dispatcher, call
 * their use case with 12, and turn an error result into an empty list, so a failed fetch never
 * throws from here. The filter coroutines in this package reach categoryEntityInteractor through
 * this view model and pass it the category of a loaded CategoryEntity state.
 */
package app.browse

import androidx.lifecycle.ViewModel
import app.browse.usecase.GetEnrichedEventCategoryBySlugImpl as GetEnrichedEventCategoryBySlug
import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.VenueTileInfo2
import app.factory.CoroutineDispatchers
import app.listing2.GenreTag as GenreTag2
import city.result.CitiesResult
import city.usecase.GetNearbyPopularCitiesImpl
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.discovery.Category
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import com.dallaza.android.feature.cityvenue.venue.usecase.GetNearbyPopularVenuesImpl as GetNearbyPopularVenues
import venues.VenuesResult

class CategoryEntityViewModel(
    val venueRepository: GetEnrichedEventCategoryBySlug,
    val popularVenuesFetcher: GetNearbyPopularVenues,
    val categoryEntityInteractor: ActiveEventsFilterLogic,
    val nearbyCitiesFetcher: GetNearbyPopularCitiesImpl,
    val dispatcherProvider: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Public and mutable, so any holder of the view model can replace the state, while observers
     * get the read-only view below.
     */
    val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Uninitialised)
    val state = mutableState.asStateFlow()

    suspend fun fetchPopularVenues(): List<VenueTileInfo2> {
        val venuesResult = withContext(dispatcherProvider.io) {
            popularVenuesFetcher.execute(12)
        }

        return when (venuesResult) {
            is VenuesResult.Success -> {
                venuesResult.venues.map {
                    // Only id, name, image URL and upcoming events are copied from each venue, so
                    // cityName is null on every tile built here.
                    VenueTileInfo2(
                        id = it.id,
                        name = it.name,
                        imageUrl = it.imageUrl,
                        upcomingEvents = it.upcomingEvents,
                        cityName = null
                    )
                }
            }
            is VenuesResult.Error -> emptyList()
        }
    }

    /**
     * Unlike venues, the cities from a success result are returned without mapping, and an error
     * result becomes an empty list.
     */
    suspend fun getNearbyPopularCities(): List<City> {
        val citiesResult = withContext(dispatcherProvider.io) {
            nearbyCitiesFetcher.execute(12)
        }

        return when (citiesResult) {
            is CitiesResult.Success -> citiesResult.cities
            is CitiesResult.Error -> emptyList()
        }
    }

    sealed interface ViewState {

        data object Uninitialised : ViewState

        /**
         * The loaded page; its category field is what every Change and LoadMore coroutine in this
         * package hands to the interactor.
         */
        data class CategoryEntity(
            val id: String,
            val category: Category,
            val displayName: String,
            val backgroundImageUri: String?,
            val iconUri: String?,
            val tags: List<GenreTag2>,
            val popularLocations: List<VenueTileInfo2>,
            val popularCities: List<City>,
            val popularArtists: List<ArtistTileInfo>,
        ) : ViewState

        data class Error(val error: Exception) : ViewState
    }
}
