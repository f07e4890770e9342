/*
 * Maps the current UI state to one of the ViewerSocialNavRoutes and navigates there. Popping up to
 * the graph's id clears the destinations stacked above it, so each state change replaces the shown
 * screen instead of piling screens onto the back stack.
 */
package app.profile4

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal suspend fun navRouteCoroutine(
    uiState: MutableState<RootSocialNavHostViewModel.UiState>,
    navController: NavHostController
) {
    // The when is exhaustive over the sealed UiState, so adding a state breaks compilation here
    // until it gets a route.
    val route: String = when (uiState.value) {
        RootSocialNavHostViewModel.UiState.Loading -> ViewerSocialNavRoutes.Loading.route
        RootSocialNavHostViewModel.UiState.Error -> ViewerSocialNavRoutes.Error.route
        is RootSocialNavHostViewModel.UiState.UserProfile -> ViewerSocialNavRoutes.Main.route
        RootSocialNavHostViewModel.UiState.UserDoesNotHaveProfile -> ViewerSocialNavRoutes.UserDoesNotHaveProfile.route
    }
    navController.navigate(route) {
        popUpTo(navController.graph.id)
    }
}
