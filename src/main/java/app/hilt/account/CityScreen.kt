/*
 * Holds eleven dependencies given through the constructor and renders the screen from them.
 * Content asks Hilt for the view model on each composition and passes it, with every stored
 * dependency, to the content composable. The dependencies are passed by position, so their order
 * must follow that composable's parameter list, not the constructor's order.
 */
package app.hilt.account

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import account.summary.NotificationsScreen as CityScreenContent
import account.summary.AppEnvironment as CityViewModel
import app.feature.actions.CheckoutLauncher as CityRepository
import app.feature.actions.SocialIntentFactory as CityVenueTracker
import quarenor.ApplicationHolder as AppConfig
import app.autobuy3.AutoBuyEntryPoint as DispatcherProvider
import app.following.FollowingIntentFactory as FeatureFlags
import com.dallaza.android.feature.conversations.ui.ContextHolder
import help.IntercomManager as Navigator
import app.tracking2.TrackingSinks as Orwell
import app.dialog.DialogManager as Preferences
import app.calendar.CalendarLauncher as ResourceProvider
import app.tracking.EventTracker

/**
 * Holds the screen's dependencies and renders it with a Hilt-provided view model.
 */
class CityScreen(
    val navigator: Navigator,
    val eventTracker: EventTracker,
    val cityRepository: CityRepository,
    val featureFlags: FeatureFlags,
    val preferences: Preferences,
    val sentry: ContextHolder,
    val appConfig: AppConfig,
    val resourceProvider: ResourceProvider,
    val cityVenueTracker: CityVenueTracker,
    val orwell: Orwell,
    val dispatcherProvider: DispatcherProvider,
) {
    @Composable
    fun Content() {
        // hiltViewModel() keeps one instance for the current ViewModelStoreOwner, so recomposition
        // reuses the same view model instead of creating a new one.
        val viewModel: CityViewModel = hiltViewModel()

        // appConfig goes second here although it is seventh in the constructor, because positional
        // arguments must match the callee's parameter order.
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
