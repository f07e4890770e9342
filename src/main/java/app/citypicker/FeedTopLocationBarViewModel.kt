/*
 * Builds the feed location bar's state by merging the stored feed location, or its override, with
 * preferred and popular city lists, and lets the user choose a new preferred city. On creation it
 * fetches popular and then preferred cities on the IO dispatcher, and only then starts a combined
 * flow that rebuilds LocationState on every change. Choosing a city saves it remotely, writes it
 * into the location preferences and reloads both the feed location and the preferred list, which
 * feeds back into that flow. A failed save is reported as a one-shot Error event.
 */
package app.citypicker

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import city.result.CitiesResult
import city.usecase.AddPreferredCityImpl
import city.usecase.GetNearbyPopularCitiesImpl
import city.usecase.GetPreferredCitiesImpl
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.home.usecases.GetNearbyCityImpl
import feed.location.FeedLocationPreferences
import feed.location.FeedLocationPreferences.FeedLocation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

internal class FeedTopLocationBarViewModel(
  private val feedLocationStore: FeedLocationPreferences,
  private val getNearbyCity: GetNearbyCityImpl,
  private val dispatchers: CoroutineDispatchers,
  private val popularCitiesRepository: GetNearbyPopularCitiesImpl,
  private val cityPreferences: GetPreferredCitiesImpl,
  private val preferredCityRepository: AddPreferredCityImpl,
  private val orwell: TrackingSinks,
) : ViewModel() {

  private val _locationState = MutableStateFlow<LocationState>(LocationState.Uninitialised)
  public val locationState = _locationState.asStateFlow()

  /**
   * With no replay or buffer, an Error emitted while nothing is collecting is dropped rather than
   * kept for later collectors.
   */
  private val _events = MutableSharedFlow<LocationEvent>()
  val events: SharedFlow<LocationEvent> = _events.asSharedFlow()

  sealed interface LocationState {
    data object Uninitialised : LocationState

    data class Location(
      val currentLocationName: String,
      val currentLocationId: ID,
      val isNearbyLocation: Boolean,
      val cities: List<CityChoice>,
    ) : LocationState
  }

  /**
   * Only successful fetches write these lists, so a failed fetch leaves the previous value, which
   * starts as empty.
   */
  private val _popularCities = MutableStateFlow<List<CityChoice>>(emptyList())
  private val _preferredCities = MutableStateFlow<List<CityChoice>>(emptyList())

  data class CityChoice(
    val id: ID,
    val name: String,
  )

  sealed interface LocationEvent {
    data object Error : LocationEvent
  }

  init {
    viewModelScope.launch(dispatchers.main) {
      fetchPopularCities()
      fetchPreferredCities()

      // The first state appears only after both fetches have returned; collect {} keeps this flow
      // running for the life of viewModelScope, and a null location and null override emit
      // nothing.
      combine(
        feedLocationStore.feedLocation,
        feedLocationStore.locationOverride,
        _preferredCities,
        _popularCities,
      ) { feedLocation, locationOverride, preferred, popular ->
        val location = feedLocation ?: locationOverride?.let { FeedLocation(it, true) } ?: return@combine
        // Preferred cities take precedence; popular cities are the fallback
        val fallbackCities = if (preferred.isNotEmpty()) preferred else popular

        // For example, preferred [A, B, C, D, E, F, G] with current city B gives [B, A, C, D, E,
        // F], with B removed from the rest so it is not listed twice.
        if (location.isCurrentLocation) {
          // Current city first, followed by at most five other cities
          val updatedList =
            listOf(CityChoice(location.city.id, location.city.name)) +
              fallbackCities.filter { choice -> choice.id != location.city.id }.take(5)

          _locationState.value = LocationState.Location(
            location.city.name,
            location.city.id,
            true,
            updatedList,
          )
        } else {
          val selectedCityID = location.city.id
          val choice = CityChoice(location.city.id, location.city.name)
          // contains compares both id and name; selecting X with fallback [A, B] gives [X, A, B],
          // and unlike the current-location branch this list is not capped.
          val updatedList = if (!fallbackCities.contains(choice)) listOf(choice) + fallbackCities else fallbackCities

          _locationState.value = LocationState.Location(
            location.city.name,
            selectedCityID,
            false,
            updatedList,
          )
        }
      }.collect {}
    }
  }

  private suspend fun fetchPopularCities() {
    val result = withContext(dispatchers.io) {
      // Any result other than Success is ignored here.
      popularCitiesRepository.execute(5)
    }

    if (result is CitiesResult.Success) {
      _popularCities.value = result.cities.map { city ->
        CityChoice(
          id = city.id,
          name = city.name,
        )
      }
    }
  }

  private suspend fun fetchPreferredCities() {
    val result = withContext(dispatchers.io) {
      // runCatching turns a thrown error or a failed result into a failed Result, which is then
      // ignored.
      runCatching { cityPreferences.execute().getOrThrow() }
    }
    result.onSuccess { cities ->
      _preferredCities.value = cities.map { city ->
        CityChoice(id = city.id, name = city.name)
      }
    }
  }

  private fun trackLocationSelection(cityName: String) {
    orwell.trackingSinkRudderStackEvent.send(
      "Location Selection Updated",
      mapOf("selection" to cityName),
    )
  }

  fun addPreferredCity(cityID: ID, cityName: String) {
    viewModelScope.launch(dispatchers.main) {
      // Tracking runs before the save, so the selection is recorded even if the save fails.
      trackLocationSelection(cityName)
      val result = withContext(dispatchers.io) {
        preferredCityRepository.execute(cityID)
      }
      result.onSuccess {
        // FEED_LOCATION_CURRENT is set false, so a location loaded from these values takes the
        // non-current branch of the combine in init.
        feedLocationStore.sharedPreferences.edit {
          putString("FEED_LOCATION_CITY_ID", cityID.raw)
          putString("FEED_LOCATION_CITY_NAME", cityName)
          putBoolean("FEED_LOCATION_CURRENT", false)
        }
        feedLocationStore.mutableFeedLocation.value = feedLocationStore.loadFeedLocation()
        // The refetched list reaches the combine through _preferredCities and rebuilds the visible
        // choices.
        fetchPreferredCities()
      }.onFailure {
        _events.emit(LocationEvent.Error)
      }
    }
  }
}
