package app.profile.viewer

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.data.ProviderFactory
import app.eventrouter.EventIdCallback
import app.eventrouter.FragmentActionInvoker
import app.eventrouter.ReportOrTicketCallback
import app.profile.events.ProfileEvents
import app.profile.events.ProfileFollowingFollowers
import app.sell.confirmation.ActionRunner
import app.sell.ui.DorsaVelAction
import app.sell.ui.SellMessageAction
import app.tracking2.TrackingSinks
import app.ui.compose.ArtistIdCallback
import app.identity.verification.DispatchAction
import app.contacts.FindFriendsScreen
import checkout.payment.DoubleInvokeAction
import checkout.payment.ModalActionRouter
import checkout.payment.ResetAndNavigateAction
import com.dallaza.android.core.model.id.ID
import eventcalendar.EventCalendarScreen
import followrequests.FollowRequestsScreen
import privacysettings.PrivacySettingsScreen
import sell.ticket.navigation.AppRootNavigation
import sell.ticket.navigation.DraftTicketsSwitchAction

/**
 * Implements the NavGraphBuilder lambda type so an instance can be passed straight to NavHost as
 * its builder. Every destination below draws on the same constructor callbacks.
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

    override fun invoke(navBuilder: NavGraphBuilder) {
        // This route must stay identical to startDestination in Show, or the host has no
        // registered screen to start on.
        navBuilder.composable("profile/viewer") {
            // Each wrapper is remembered with the inputs it captures as keys. A new navController
            // or callback yields a fresh wrapper instead of one holding the stale reference.
            // Otherwise the same instance survives recomposition.
            val actionInvoker = remember(navController) { FragmentActionInvoker(navController, 2) }
            val injector = remember(navController) { ProviderFactory(navController, 3) }
            val sellNavigator = remember(navController) { ActionRunner(navController, 3) }
            val openEvent = remember(onEventTapped) { EventIdCallback(onEventTapped, 1) }
            val openArtist = remember(onArtistTapped) { ArtistIdCallback(onArtistTapped, 2) }
            val router = remember(navController) { ModalActionRouter(navController, 3) }
            val navigateBack = remember(navController, onBack) {
                ResetAndNavigateAction(1, navController, onBack)
            }
            val onNavigateToSell = remember(onOpenCalendar) { DorsaVelAction(onOpenCalendar, 3) }
            val appRootNavigation = remember(navController) { AppRootNavigation(navController, 1) }
            val draftNavigator = remember(navController) { DraftTicketsSwitchAction(navController, 1) }
            val dispatchAction = remember(navController) { DispatchAction(navController, 3) }

            // Arguments are positional, so their order must follow the parameter order of
            // ProfilePageForViewerContent. Reordering either side silently swaps callbacks
            // wherever the types line up.
            ProfilePageForViewerContent(
                viewModel,
                actionInvoker,
                injector,
                sellNavigator,
                openEvent,
                openArtist,
                router,
                onProfileTapped,
                onShareUsernameTapped,
                onShareUrlTapped,
                navigateBack,
                onNavigateToSell,
                appRootNavigation,
                draftNavigator,
                dispatchAction,
            )
        }
        // Followers and following share ProfileFollowingFollowers. The two routes differ only in
        // the first argument (0 here, 1 on the following route) and in their back wrapper.
        navBuilder.composable("profile/viewer/followers") {
            val navigateBack = remember(navController, onBack) {
                NavigateBackFromFollowers(navController, onBack)
            }
            ProfileFollowingFollowers(
                0,
                navigateBack = navigateBack,
                onProfileTapped = onProfileTapped,
            )
        }
        navBuilder.composable("profile/viewer/following") {
            val navigateBack = remember(navController, onBack) {
                SellMessageAction(1, navController, onBack)
            }
            ProfileFollowingFollowers(
                1,
                navigateBack = navigateBack,
                onProfileTapped = onProfileTapped,
            )
        }
        // The same onEventTapped and onOpenCalendar used by the viewer page are wrapped separately
        // here, so each destination owns its own remembered wrappers.
        navBuilder.composable("profile/viewer/events") {
            val openTicket = remember(onEventTapped) { ReportOrTicketCallback(onEventTapped, 2) }
            val onNavigateToSell = remember(onOpenCalendar) { DoubleInvokeAction(1, onOpenCalendar) }
            val navigateBack = remember(navController, onBack) {
                NavigateBackFromEvents(navController, onBack)
            }
            ProfileEvents(
                viewModel = viewModel,
                openTicket = openTicket,
                onNavigateToSell = onNavigateToSell,
                navigateBack = navigateBack,
            )
        }
        navBuilder.composable("profile/viewer/find_friends") {
            val navigateBack = remember(navController, onBack) {
                NavigateBackFromFindFriends(navController, onBack)
            }
            FindFriendsScreen(
                viewModel = viewModel,
                openProfile = onProfileTapped,
                navigateBack = navigateBack,
            )
        }
        navBuilder.composable("profile/manage/bio") {
            val navigateBack = remember(navController, onBack) {
                NavigateBackFromBio(navController, onBack)
            }
            EventCalendarScreen(
                navigateBack = navigateBack,
            )
        }
        navBuilder.composable("profile/manage/follow_requests") {
            val navigateBack = remember(navController, onBack) {
                NavigateBackFromFollowRequests(navController, onBack)
            }
            FollowRequestsScreen(
                navigateBack = navigateBack,
                onProfileTapped = onProfileTapped,
            )
        }
        navBuilder.composable("profile/manage/privacy_settings") {
            val navigateBack = remember(navController, onBack) {
                NavigateBackFromPrivacy(navController, onBack)
            }
            PrivacySettingsScreen(
                navigateBack = navigateBack,
            )
        }
    }
}
