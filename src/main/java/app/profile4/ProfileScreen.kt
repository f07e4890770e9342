/*
 * Hosts a nested navigation graph whose current destination follows the route held in the view
 * model's uiState. The graph starts at "loading", and its destinations are built by
 * ViewerSocialNavHostBuilder from the supplied callbacks. Each new state navigates to its route
 * and clears earlier destinations of this graph.
 */
package app.profile4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID

/**
 * Entry point of the social profile section; hosts its own navigation graph.
 */
@Composable
fun ProfileScreen(
    uiState: TrackingSinks,
    onCreateSocialProfile: () -> Unit,
    onProfileTapped: (String) -> Unit,
    onEventTapped: (ID) -> Unit,
    onArtistTapped: (ID) -> Unit,
    onOpenCalendar: () -> Unit,
    onShareUsernameTapped: (String) -> Unit,
    onShareUrlTapped: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: RootSocialNavHostViewModel = hiltViewModel()
) {
    // Remembered, so the same controller survives recomposition and keeps the nested back stack.
    val navController = rememberNavController()

    // Collected as Compose state, so each emission recomposes this function and can restart the
    // effect below.
    val state = viewModel.uiState.collectAsState()

    // Follows the view model's state with the nested navigation
    LaunchedEffect(key1 = state.value) {
        // Keyed on the whole state value, so it reruns whenever the emitted state differs from the
        // last one, even when its route is unchanged.
        navController.navigate(state.value.route) {
            // Pops up to the nested graph itself, removing its earlier destinations, so only the
            // new route remains inside this graph.
            popUpTo(navController.graph.id)
        }
    }

    // Shows "loading" until the effect performs its first navigation.
    NavHost(
        navController = navController,
        startDestination = "loading",
        builder = remember(
            viewModel,
            uiState,
            onProfileTapped,
            onEventTapped,
            onArtistTapped,
            onOpenCalendar,
            onShareUsernameTapped,
            onShareUrlTapped,
            onBack,
            onCreateSocialProfile,
            navController
        ) {
            // Rebuilt only when one of the remember keys changes, so passing a new callback
            // instance recreates the whole graph.
            ViewerSocialNavHostBuilder(
                viewModel = viewModel,
                uiState = uiState,
                onProfileTapped = onProfileTapped,
                onEventTapped = onEventTapped,
                onArtistTapped = onArtistTapped,
                onOpenCalendar = onOpenCalendar,
                onShareUsernameTapped = onShareUsernameTapped,
                onShareUrlTapped = onShareUrlTapped,
                onBack = onBack,
                onGetStartedTapped = onCreateSocialProfile,
                navController = navController
            )
        }
    )
}
