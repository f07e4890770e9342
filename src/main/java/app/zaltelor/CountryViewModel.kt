/*
 * Holds the country page's details state. load asks GetCountryUseCase for a country code and maps
 * the outcome into one of three UiState values, published through a read-only StateFlow. The
 * filters object is exposed as-is, so the screen drives the event list through it directly.
 */
package app.zaltelor

import androidx.lifecycle.ViewModel
import app.usecase.GetCountryUseCase
import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.VenueTileInfo2
import app.factory.CoroutineDispatchers
import app.landing.LandingState
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt supplies all three dependencies through the constructor.
 */
@HiltViewModel
class CountryViewModel @Inject constructor(
    val repository: GetCountryUseCase,
    val dispatchers: CoroutineDispatchers,
    val filters: ActiveEventsFilterLogic,
) : ViewModel() {

    sealed interface UiState {
        data object Uninitialised : UiState
        /**
         * When built in load, countryId and countryCode both receive result.country.code.
         */
        data class CountryEntity(
            val countryId: String,
            val countryCode: String,
            val countryName: String,
            val popularCities: List<City>,
            val popularVenues: List<VenueTileInfo2>,
            val highlightedEvents: List<Event>,
        ) : UiState
        data class Error(val error: Exception) : UiState
    }

    /**
     * Starts as Uninitialised, so the screen draws nothing before the first load returns.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Uninitialised)
    val state: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The previous state stays visible until the call returns, since no loading state is set
     * first. Any thrown Exception other than cancellation becomes an Error state rather than
     * reaching the caller.
     */
    suspend fun load(countryCode: String) {
        // The whole try expression is assigned once, so observers see only the final state of each
        // call.
        _uiState.value = try {
            // For a Success, popularCities keeps only its City elements, and a null venue or event
            // list becomes an empty list.
            when (val result = repository.execute(countryCode)) {
                is LandingState.Success -> UiState.CountryEntity(result.country.code, result.country.code, result.country.name, result.popularCities.filterIsInstance<City>(), result.popularVenues.orEmpty(), result.popularEvents.orEmpty())
                is LandingState.Error -> UiState.Error(result.error)
            }
        } catch (error: CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow the catch
            // below would turn a cancelled load into an Error state.
            throw error
        } catch (error: Exception) {
            UiState.Error(error)
        }
    }
}
