/*
 * Decides once, at construction, whether the splash should show and exposes that as read-only
 * state. The screen's timed effect later writes None through the internal mutable flow.
 */
package app.splash

import androidx.lifecycle.ViewModel
import app.deeplink.FeatureFlag2 as FeatureFlag
import app.deeplink.FeatureToggles
import app.user.currency.UserManager
import app.userdetails.UserDetailsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.lifecycle.Cancellable

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val featureFlagConfig: FeatureToggles,
    userManager: UserManager,
    userDetailsStore: UserDetailsStore,
    private val splashScreenCache: Cancellable,
) : ViewModel() {
    internal val splashState: MutableStateFlow<SplashState> = MutableStateFlow(
        when {
            // Checks run in order and the first that holds yields None, so the cache and user
            // details are only touched when the flag is on and a user is logged in.
            !featureFlagConfig.isEnabled(FeatureFlag.NewSplashScreen, true) -> SplashState.None
            !userManager.loggedInState().value -> SplashState.None
            splashScreenCache.isActive -> SplashState.None
            else -> {
                // Closed as soon as Show is chosen, before the user details are read.
                splashScreenCache.close()
                // Blocks until the first user details are available
                val firstName = userDetailsStore.observe().blockingFirst().firstName
                SplashState.Show(TimeOfDay.fromHour(LocalTime.now().hour), firstName)
            }
        },
    )

    val state = splashState.asStateFlow()

    sealed interface SplashState {
        data object None : SplashState
        data class Show(val timeOfDay: TimeOfDay, val firstName: String?) : SplashState
    }
}
