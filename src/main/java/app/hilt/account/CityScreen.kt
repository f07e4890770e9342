package app.hilt.account

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import cityscreen.CityScreenContent
import cityscreen.CityViewModel
import cityvenue.CityRepository
import cityvenue.CityVenueTracker
import config.AppConfig
import dispatchers.DispatcherProvider
import featureflags.FeatureFlags
import io.sentry.A0_2
import navigation.Navigator
import orwell.Orwell
import preferences.Preferences
import resources.ResourceProvider
import tracking.EventTracker

/**
 * Holds the screen's dependencies and renders it with a Hilt-provided view model.
 */
class CityScreen(
    val navigator: Navigator,
    val eventTracker: EventTracker,
    val cityRepository: CityRepository,
    val featureFlags: FeatureFlags,
    val preferences: Preferences,
    val sentry: A0_2,
    val appConfig: AppConfig,
    val resourceProvider: ResourceProvider,
    val cityVenueTracker: CityVenueTracker,
    val orwell: Orwell,
    val dispatcherProvider: DispatcherProvider,
) {
    @Composable
    fun Content() {
        // hiltViewModel scopes the view model to the current navigation entry or activity, so it
        // survives recomposition.
        val viewModel: CityViewModel = hiltViewModel()

        // Arguments are positional, so their order must follow CityScreenContent's parameters:
        // appConfig comes before cityRepository there, unlike the constructor.
        CityScreenContent(
            navigator,
            appConfig,
            cityRepository,
            featureFlags,
            preferences,
            sentry,
            eventTracker,
            resourceProvider,
            cityVenueTracker,
            orwell,
            dispatcherProvider,
            viewModel,
        )
    }
}
