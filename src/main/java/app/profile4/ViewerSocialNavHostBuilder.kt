/*
 * Registers the four viewer social destinations on a NavGraphBuilder. The class itself is a
 * function from NavGraphBuilder to Unit, so an instance can be passed where a graph-building
 * lambda is expected. Each destination creates a route object and invokes it with the composable's
 * receiver scope and its back stack entry, passing along the callbacks and dependencies that
 * screen needs.
 */
package app.profile4

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID

class ViewerSocialNavHostBuilder(
    private val viewModel: RootSocialNavHostViewModel,
    private val uiState: TrackingSinks,
    private val onProfileTapped: (String) -> Unit,
    private val onEventTapped: (ID) -> Unit,
    private val onArtistTapped: (ID) -> Unit,
    private val onOpenCalendar: () -> Unit,
    private val onShareUsernameTapped: (String) -> Unit,
    private val onShareUrlTapped: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onGetStartedTapped: () -> Unit,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // Route strings come from ViewerSocialNavRoutes, the same source navRouteCoroutine reads,
        // so the two stay in step.
        builder.composable(
            ViewerSocialNavRoutes.Loading.route,
            content = { ScreenContent.run { invoke(it) } }
        )

        builder.composable(
            ViewerSocialNavRoutes.Error.route,
            content = { ProfileEntryComposable(viewModel)(this, it) }
        )

        // The Main destination gets the TrackingSinks value stored as uiState and every tap
        // callback, but neither the view model nor the nav controller.
        builder.composable(
            ViewerSocialNavRoutes.Main.route,
            content = { ProfileCallbacksRoute(
                uiState,
                onProfileTapped,
                onEventTapped,
                onArtistTapped,
                onOpenCalendar,
                onShareUsernameTapped,
                onShareUrlTapped,
                onBack
            )(this, it) }
        )
        // Only the no-profile destination receives navController.
        builder.composable(
            ViewerSocialNavRoutes.UserDoesNotHaveProfile.route,
            content = { SocialProfileRoute(onBack, onGetStartedTapped, navController)(this, it) }
        )
    }
}
