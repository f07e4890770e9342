/*
 * Registers four profile destinations on a navigation graph builder, each keyed by a user_name
 * string argument: the profile page and its followers, following and events lists. The page
 * navigates to the three list routes with its own userName filled in, and the lists navigate to
 * other profile pages. Every back action first pops this controller's stack and calls the outer
 * onBack only when nothing was popped.
 */
package app.profile.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.profile.events.ProfileEvents
import app.profile.events.ProfileFollowingFollowers
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID

class ProfileNavGraph(
    val sessionState: TrackingSinks,
    val navController: NavHostController,
    val onEventTapped: (ID) -> Unit,
    val onArtistTapped: (ID) -> Unit,
    val onProfileTapped: (String) -> Unit,
    val onBack: () -> Unit,
    val onOpenCalendar: () -> Unit,
    val onCreateProfile: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navHost: NavGraphBuilder) {
        navHost.composable(
            "profile/{user_name}",
            arguments = listOf(navArgument("user_name") { type = NavType.StringType }),
        ) { entry ->
            val userName = entry.arguments?.getString("user_name") ?: ""
            ProfilePageForOther(
                userName = userName,
                trackingSinks = sessionState,
                onFollowersTapped = { navController.navigate("profile/$userName/followers") },
                onFollowingTapped = { navController.navigate("profile/$userName/following") },
                onEventTapped = IdCallback(onEventTapped),
                onArtistTapped = onArtistTapped,
                onShowInterestedGoingEvents = { navController.navigate("profile/$userName/events") },
                onProfileTapped = onProfileTapped,
                onBack = { if (!navController.popBackStack()) onBack() },
                onOpenCalendar = onOpenCalendar,
                onCreateProfile = onCreateProfile,
            )
        }

        navHost.composable(
            "profile/{user_name}/followers",
            arguments = listOf(navArgument("user_name") { type = NavType.StringType }),
        ) { entry ->
            // 0 lists the followers, 1 the followed profiles
            ProfileFollowingFollowers(
                0,
                userId = entry.arguments?.getString("user_name") ?: "",
                onBack = { if (!navController.popBackStack()) onBack() },
                onProfileTapped = { navController.navigate("profile/$it") },
            )
        }

        navHost.composable(
            "profile/{user_name}/following",
            arguments = listOf(navArgument("user_name") { type = NavType.StringType }),
        ) { entry ->
            ProfileFollowingFollowers(
                1,
                userId = entry.arguments?.getString("user_name") ?: "",
                onBack = { if (!navController.popBackStack()) onBack() },
                onProfileTapped = { navController.navigate("profile/$it") },
            )
        }

        navHost.composable(
            "profile/{user_name}/events",
            arguments = listOf(navArgument("user_name") { type = NavType.StringType }),
        ) { entry ->
            ProfileEvents(
                userId = entry.arguments?.getString("user_name") ?: "",
                profile = sessionState,
                onEventTapped = onEventTapped,
                onOpenCalendar = onOpenCalendar,
                onBack = { if (!navController.popBackStack()) onBack() },
            )
        }
    }
}
