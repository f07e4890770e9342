package app.profile4

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.tracking2.TrackingSinks

/**
 * Is itself a (NavGraphBuilder) -> Unit, so it can be passed directly wherever a nav graph builder
 * lambda is expected.
 */
class ViewerSocialNavHostBuilder(
    private val viewModel: RootSocialNavHostViewModel,
    private val screenState: TrackingSinks,
    private val onNavigateToProfile: (String) -> Unit,
    private val onEditProfile: (String) -> Unit,
    private val onShareProfile: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onFollowClick: (String) -> Unit,
    private val onUnfollowClick: (String) -> Unit,
    private val onCreateProfile: () -> Unit,
    private val onDismiss: () -> Unit,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    /**
     * Registers one destination per route, and each route matches one UiState chosen in
     * navRouteCoroutine.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(
            ViewerSocialNavRoutes.Loading.route,
            content = ScreenComposables.screenContent
        )

        // The error screen is given the view model.
        builder.composable(
            ViewerSocialNavRoutes.Error.route,
            content = ProfileEntryComposable(viewModel)
        )

        builder.composable(
            ViewerSocialNavRoutes.Main.route,
            content = ProfileCallbacksRoute(
                screenState,
                onNavigateToProfile,
                onEditProfile,
                onShareProfile,
                onBack,
                onFollowClick,
                onUnfollowClick,
                onCreateProfile
            )
        )
        // The no-profile screen gets navController as well as the dismiss and create callbacks.
        builder.composable(
            ViewerSocialNavRoutes.UserDoesNotHaveProfile.route,
            content = SocialProfileRoute(onDismiss, onCreateProfile, navController)
        )
    }
}
