package app.profile4

/**
 * The viewer's social section routes, one per RootSocialNavHostViewModel.UiState. Loading's route is
 * "loading", the start destination ProfileScreen gives its NavHost.
 */
enum class ViewerSocialNavRoutes(val route: String) {
    Loading("loading"),
    Error("error"),
    Main("main"),
    UserDoesNotHaveProfile("user_does_not_have_profile"),
}

/** The route that shows this state (the same choice as navRouteCoroutine). */
val RootSocialNavHostViewModel.UiState.route: String
    get() = when (this) {
        RootSocialNavHostViewModel.UiState.Loading -> ViewerSocialNavRoutes.Loading.route
        RootSocialNavHostViewModel.UiState.Error -> ViewerSocialNavRoutes.Error.route
        is RootSocialNavHostViewModel.UiState.UserProfile -> ViewerSocialNavRoutes.Main.route
        RootSocialNavHostViewModel.UiState.UserDoesNotHaveProfile -> ViewerSocialNavRoutes.UserDoesNotHaveProfile.route
    }
