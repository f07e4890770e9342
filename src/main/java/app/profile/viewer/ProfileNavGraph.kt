/*
 * Registers the profile viewer's Compose navigation destinations on a NavGraphBuilder: a main page
 * under "profile/viewer", four viewer subpages and three "profile/manage" routes. The main page
 * opens every other route by calling navigate on the shared NavHostController with its route
 * string, so those strings must match the composable registrations exactly. Each subpage's back
 * action first pops the controller's back stack and calls the outer onBack only when nothing was
 * popped. Taps that lead outside this graph, such as events, artists, profiles, sharing and the
 * calendar, go to the constructor callbacks unchanged.
 */
package app.profile.viewer

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.profile.events.ProfileEvents
import app.profile.events.ProfileFollowingFollowers
import app.tracking2.TrackingSinks
import app.contacts.FindFriendsScreen
import checkout.payment.DoubleInvokeAction
import com.dallaza.android.core.model.id.ID
import eventcalendar.EventCalendarScreen
import followrequests.FollowRequestsScreen
import privacysettings.PrivacySettingsPage as PrivacySettingsScreen

/**
 * As a function from NavGraphBuilder to Unit, an instance can be passed straight to any API that
 * takes a graph-builder function, and every destination it registers captures the same callbacks
 * and controller.
 */
class ProfileNavGraph(
    private val viewModel: TrackingSinks,
    private val navController: NavHostController,
    private val onEventTapped: (ID) -> Unit,
    private val onArtistTapped: (ID) -> Unit,
    private val onProfileTapped: (String) -> Unit,
    private val onShareUsernameTapped: (String) -> Unit,
    private val onShareUrlTapped: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onOpenCalendar: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    /**
     * Registers eight routes; each lambda runs only while its back-stack entry is composed, so the
     * remember calls inside are scoped to that entry.
     */
    override fun invoke(navBuilder: NavGraphBuilder) {
        navBuilder.composable("profile/viewer") {
            // The page's own links open this graph's routes; a suggested profile's tap passes its
            // username, an event or artist tile its id.
            ProfilePageForViewer(
                viewModel,
                onFindFriends = { navController.navigate("profile/viewer/find_friends") },
                onFollowersTapped = { navController.navigate("profile/viewer/followers") },
                onFollowingTapped = { navController.navigate("profile/viewer/following") },
                onEventTapped = onProfileTapped,
                onArtistTapped = onArtistTapped,
                onShowInterestedGoingEvents = { navController.navigate("profile/viewer/events") },
                onProfileTapped = onEventTapped,
                onShareUsernameTapped = onShareUsernameTapped,
                onShareUrlTapped = onShareUrlTapped,
                onBack = onBack,
                onOpenCalendar = onOpenCalendar,
                onManageBio = { navController.navigate("profile/manage/bio") },
                onManageFollowRequests = { navController.navigate("profile/manage/follow_requests") },
                onManagePrivacy = { navController.navigate("profile/manage/privacy_settings") },
            )
        }
        navBuilder.composable("profile/viewer/followers") {
            // popBackStack returns false when there is nothing to pop, for example when this
            // subpage was the first destination opened, and onBack then lets the host leave the
            // graph; keying remember on the controller and onBack keeps one lambda across
            // recompositions and rebuilds it only if either changes.
            val navigateBack = remember(navController, onBack) {
                { if (!navController.popBackStack()) onBack() }
            }
            // The leading integer is the only difference from the following route, which passes 1
            // where this passes 0.
            ProfileFollowingFollowers(
                0,
                onBack = navigateBack,
                onProfileTapped = onProfileTapped,
            )
        }
        navBuilder.composable("profile/viewer/following") {
            val navigateBack = remember(navController, onBack) {
                { if (!navController.popBackStack()) onBack() }
            }
            ProfileFollowingFollowers(
                1,
                onBack = navigateBack,
                onProfileTapped = onProfileTapped,
            )
        }
        navBuilder.composable("profile/viewer/events") {
            val openTicket = remember(onEventTapped) { { id: ID -> onEventTapped(id) } }
            val onNavigateToSell = remember(onOpenCalendar) { DoubleInvokeAction(1, onOpenCalendar) }
            val navigateBack = remember(navController, onBack) {
                { if (!navController.popBackStack()) onBack() }
            }
            // Event taps and the calendar link go straight to the outer callbacks, while back uses
            // the pop-or-leave lambda above.
            ProfileEvents(
                profile = viewModel,
                onEventTapped = onEventTapped,
                onOpenCalendar = onOpenCalendar,
                onBack = navigateBack,
            )
        }
        navBuilder.composable("profile/viewer/find_friends") {
            val navigateBack = remember(navController, onBack) {
                { if (!navController.popBackStack()) onBack() }
            }
            // The tracker is the same TrackingSinks instance that the main page and the events
            // page receive as their view model.
            FindFriendsScreen(
                tracker = viewModel,
                onProfileTapped = onProfileTapped,
                onBack = navigateBack,
            )
        }
        navBuilder.composable("profile/manage/bio") {
            val navigateBack = remember(navController, onBack) {
                { if (!navController.popBackStack()) onBack() }
            }
            EventCalendarScreen(
                onBack = navigateBack,
            )
        }
        navBuilder.composable("profile/manage/follow_requests") {
            val navigateBack = remember(navController, onBack) {
                // Unlike the other subpages, this back action comes from
                // NavigateBackFromFollowRequests, built from the same two inputs and remembered
                // under the same keys.
                NavigateBackFromFollowRequests(navController, onBack)
            }
            FollowRequestsScreen(
                navigateBack = navigateBack,
                onProfileTapped = onProfileTapped,
            )
        }
        navBuilder.composable("profile/manage/privacy_settings") {
            val navigateBack = remember(navController, onBack) {
                { if (!navController.popBackStack()) onBack() }
            }
            PrivacySettingsScreen(
                onBack = navigateBack,
            )
        }
    }
}
