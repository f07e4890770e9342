package app.profile.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID

/**
 * Hosts the profile destinations (profile page, followers, following and events)
 * in a navigation graph of their own.
 */
@Composable
fun ProfileScreen(
    userName: String,
    sessionState: TrackingSinks,
    onEventTapped: (ID) -> Unit,
    onArtistTapped: (ID) -> Unit,
    onOpenCalendar: () -> Unit,
    onProfileTapped: (String) -> Unit,
    onCreateProfile: () -> Unit,
    onBack: () -> Unit,
) {
    // The controller is kept across recompositions, so the back stack survives them.
    val navController = rememberNavController()
    // The start destination is derived from userName on every recomposition.
    // (Navigation 2.7 can't start on a filled route: the page route starts, with userName as its argument's default.)
    val startDestination = "profile/{user_name}"
    // The graph is rebuilt only when a key changes; callers passing new lambda instances each
    // composition rebuild it each time. userName is not a key because the graph never reads it.
    val graph = remember(
        sessionState,
        navController,
        onEventTapped,
        onArtistTapped,
        onOpenCalendar,
        onProfileTapped,
        onCreateProfile,
        onBack,
    ) {
        ProfileNavGraph(
            sessionState = sessionState,
            navController = navController,
            onEventTapped = onEventTapped,
            onArtistTapped = onArtistTapped,
            onOpenCalendar = onOpenCalendar,
            onProfileTapped = onProfileTapped,
            onCreateProfile = onCreateProfile,
            onBack = onBack,
        )
    }

    NavHost(
        navController = navController,
        graph = remember(graph, userName) {
            navController.createGraph(startDestination, null, graph).apply {
                findNode(startDestination)?.addArgument("user_name", navArgument("user_name") { type = NavType.StringType; defaultValue = userName }.argument)
            }
        },
    )
}
