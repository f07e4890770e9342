@file:JvmName("ProfileViewerScreen")

package app.profile.viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID

/**
 * Hosts the profile viewer's nested navigation graph, starting at the viewer page.
 */
@Composable
fun Show(
    viewModel: TrackingSinks,
    onProfileTapped: (String) -> Unit,
    onEventTapped: (ID) -> Unit,
    onArtistTapped: (ID) -> Unit,
    onOpenCalendar: () -> Unit,
    onShareUsernameTapped: (String) -> Unit,
    onShareUrlTapped: (String) -> Unit,
    onBack: () -> Unit,
) {
    // The controller is created and remembered by this composable, so the routes in
    // ProfileNavGraph resolve only within this host.
    val navController = rememberNavController()
    // Keyed on every input the graph captures. NavHost then sees the same builder across
    // recompositions and rebuilds the graph only when one of these changes.
    val navHost = remember(
        viewModel, navController, onEventTapped, onArtistTapped,
        onProfileTapped, onShareUsernameTapped, onShareUrlTapped,
        onBack, onOpenCalendar,
    ) {
        ProfileNavGraph(
            viewModel = viewModel,
            navController = navController,
            onEventTapped = onEventTapped,
            onArtistTapped = onArtistTapped,
            onProfileTapped = onProfileTapped,
            onShareUsernameTapped = onShareUsernameTapped,
            onShareUrlTapped = onShareUrlTapped,
            onBack = onBack,
            onOpenCalendar = onOpenCalendar,
        )
    }
    // startDestination must name a route registered in ProfileNavGraph.
    NavHost(
        navController = navController,
        startDestination = "profile/viewer",
        builder = navHost,
    )
}
