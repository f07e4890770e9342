/*
 * Builds the screen for viewing another user's social profile: ProfilePageForViewer collects the
 * view model's state and removal progress, draws a top bar with name, handle and share action, and
 * fills the body with ProfilePageForViewerContent only while the state is Content. A follow or
 * unfollow goes straight to the view model and shows a snackbar, while an artist unfollow first
 * opens a confirmation dialog whose confirm calls removeSocialProfile. Removal outcomes arrive on
 * removeEventFlow, which closes the dialog, shows a snackbar and, on success, navigates back.
 */
@file:JvmName("ProfileViewerScreen")

package app.profile.viewer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.profile.viewer.ProfilePageForViewerViewModel.ProfileState
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * viewModel defaults to hiltViewModel(), so a caller can still supply its own instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfilePageForViewer(
    trackingSinks: TrackingSinks,
    onFindFriends: () -> Unit,
    onFollowersTapped: () -> Unit,
    onFollowingTapped: () -> Unit,
    onEventTapped: (String) -> Unit,
    onArtistTapped: (ID) -> Unit,
    onShowInterestedGoingEvents: () -> Unit,
    onProfileTapped: (ID) -> Unit,
    onShareUsernameTapped: (String) -> Unit,
    onShareUrlTapped: (String) -> Unit,
    onBack: () -> Unit,
    onOpenCalendar: () -> Unit,
    onManageBio: () -> Unit,
    onManageFollowRequests: () -> Unit,
    onManagePrivacy: () -> Unit,
    viewModel: ProfilePageForViewerViewModel = hiltViewModel(),
) {
    // Strings are resolved here during composition because stringResource is composable and cannot
    // be called from the snackbar coroutines and click callbacks that use them.
    val followedMessage = stringResource(R.string.event_router_elta_rio_message)
    val unfollowedMessage = stringResource(R.string.event_router_elta_rio_action)
    val profileRemovedMessage = stringResource(R.string.profile_viewer_screen_profile_removed_message)
    val removeFailedMessage = stringResource(R.string.generic_error_title)
    // Scope tied to this composition; onFollowToggle uses it to show snackbars from a
    // non-composable click callback, and it is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Both flows are collected as Compose state, so each emission recomposes the screen; removing
    // also locks the dialog buttons and its dismissal.
    val state by viewModel.state.collectAsState()
    val removing by viewModel.removing.collectAsState()

    // The explicit cast is needed because state is a delegated property, which Kotlin cannot
    // smart-cast; any non-Content state yields an empty name.
    val name = when (state) {
        is ProfileState.Content -> (
            state as ProfileState.Content
        ).socialViewer.profile.fullName

        else -> ""
    }
    // Same pattern for the handle, which also feeds the share action; it is empty exactly when the
    // share button is hidden.
    val handle = when (state) {
        is ProfileState.Content -> (
            state as ProfileState.Content
        ).socialViewer.profile.handle

        else -> ""
    }
    // Remembered so one snackbar queue survives recomposition; the removal collector and the
    // follow toggles both post to it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Whether the remove confirmation dialog is shown; survives configuration changes
    val showRemoveConfirmation = rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit so the collector starts once per entry into composition and is not restarted
    // by state changes; it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        // Each event closes the dialog first, whether removal succeeded or failed.
        viewModel.removeEventFlow.collect { event ->
            showRemoveConfirmation.value = false
            when (event) {
                ProfilePageForViewerViewModel.RemoveResult.Removed -> {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so
                    // onBack runs only after the message has been shown, and later events wait
                    // meanwhile.
                    snackbarHostState.showSnackbar(profileRemovedMessage)
                    onBack()
                }

                ProfilePageForViewerViewModel.RemoveResult.RemoveError -> {
                    // On failure the screen stays and the dialog is already closed, so retrying
                    // means triggering the artist unfollow again.
                    snackbarHostState.showSnackbar(removeFailedMessage)
                }
            }
        }
    }

    if (showRemoveConfirmation.value) {
        RemoveProfileConfirmationDialog(
            removing = removing,
            onConfirm = { viewModel.removeSocialProfile() },
            onDismiss = {
                if (!removing) {
                    // Reached only when no removal is in flight, so the dialog cannot be closed
                    // before removeEventFlow reports the result.
                    showRemoveConfirmation.value = false
                }
            },
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(text = name)
                        Text(text = handle)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (state is ProfileState.Content) {
                        // Passes the handle, not the full name, to the share callback.
                        IconButton(onClick = { onShareUsernameTapped(handle) }) {
                            Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                        }
                    }
                },
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
        // Binding the delegated state to a local lets the branch smart-cast it to Content; every
        // other state leaves the body empty under the top bar.
        when (val current = state) {
            is ProfileState.Content -> ProfilePageForViewerContent(
                trackingSinks = trackingSinks,
                state = current,
                onFindFriends = onFindFriends,
                onShareUrlTapped = onShareUrlTapped,
                onFollowersTapped = onFollowersTapped,
                onFollowingTapped = onFollowingTapped,
                onManageBio = onManageBio,
                onManageFollowRequests = onManageFollowRequests,
                onManagePrivacy = onManagePrivacy,
                onShowInterestedGoingEvents = onShowInterestedGoingEvents,
                onEventTapped = onEventTapped,
                onArtistTapped = onArtistTapped,
                onOpenCalendar = onOpenCalendar,
                onProfileTapped = onProfileTapped,
                onFollowToggle = { profileId, _, follow ->
                    viewModel.toggleFollow(profileId, follow)
                    coroutineScope.launch {
                        // The message follows the requested flag, not any result of toggleFollow:
                        // follow true shows followedMessage, false shows unfollowedMessage.
                        snackbarHostState.showSnackbar(if (follow) followedMessage else unfollowedMessage)
                    }
                },
                onArtistFollowToggle = { profileId, _, follow ->
                    if (follow) {
                        // Only a follow request reaches the view model directly; the middle String
                        // argument is unused in both toggles.
                        viewModel.toggleFollow(profileId, true)
                    } else {
                        // An unfollow makes no view model call here; it opens the confirmation
                        // dialog, and only confirming there calls removeSocialProfile.
                        showRemoveConfirmation.value = true
                    }
                },
            )

            else -> Unit
        }
        }
    }
}

/**
 * Body for a loaded profile: logs a profile view and lays out three lazy items in fixed order,
 * follow suggestions first, then the events section, then the artists section.
 */
@Composable
private fun ProfilePageForViewerContent(
    trackingSinks: TrackingSinks,
    state: ProfileState.Content,
    onFindFriends: () -> Unit,
    onShareUrlTapped: (String) -> Unit,
    onFollowersTapped: () -> Unit,
    onFollowingTapped: () -> Unit,
    onManageBio: () -> Unit,
    onManageFollowRequests: () -> Unit,
    onManagePrivacy: () -> Unit,
    onShowInterestedGoingEvents: () -> Unit,
    onEventTapped: (String) -> Unit,
    onArtistTapped: (ID) -> Unit,
    onOpenCalendar: () -> Unit,
    onProfileTapped: (ID) -> Unit,
    onFollowToggle: (ID, String, Boolean) -> Unit,
    onArtistFollowToggle: (ID, String, Boolean) -> Unit,
) {
    // Keyed on the profile id, so a view is tracked once per distinct profile rather than on each
    // recomposition or state update.
    LaunchedEffect(state.socialViewer.profile.id) {
        trackingSinks.profile.trackProfileViewed(state.socialViewer.profile.id)
    }
    // fillMaxSize makes the list take the space left inside the padded Column.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Tags tapped in the suggestions section are routed to onEventTapped.
        item {
            // with brings the wrapper into scope so its LazyItemScope.Content extension can be
            // called from the item lambda, whose receiver is the LazyItemScope.
            with(
                ProfileViewerListItem(
                    state = state,
                    viewModel = trackingSinks,
                    onTagSelected = onEventTapped,
                ),
            ) {
                Content()
            }
        }

        // Events section receives the profile-tap callback and the plain follow toggle.
        item {
            with(
                ProfileSectionItem(
                    state,
                    onProfileTapped,
                    onFollowToggle,
                ),
            ) {
                Content()
            }
        }
        // Artists section receives the artist toggle, so unfollowing here goes through the removal
        // dialog.
        item {
            with(
                ProfileSectionItemAlt(
                    state,
                    onArtistTapped,
                    onArtistFollowToggle,
                ),
            ) {
                Content()
            }
        }
    }
}

/**
 * Both buttons are disabled while removing is true, and the caller's onDismiss ignores outside
 * taps then too, so the dialog stays until removeEventFlow closes it.
 */
@Composable
private fun RemoveProfileConfirmationDialog(
    removing: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                modifier = Modifier.testTag("RemoveProfileConfirmationDialog-Confirm"),
                enabled = !removing,
            ) {
                Text("Remove")
            }
        },
        modifier = Modifier.testTag("RemoveProfileConfirmationDialog"),
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.testTag("RemoveProfileConfirmationDialog-Cancel"),
                enabled = !removing,
            ) {
                Text("Cancel")
            }
        },
        title = { Text("Remove profile") },
        text = { Text("Do you want to remove this profile?") },
    )
}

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
    // rememberNavController keeps the controller and its back stack across recompositions of Show.
    val navController = rememberNavController()
    // The builder is rebuilt only when one of the listed inputs changes; an input left off this
    // key list would leave NavHost holding a stale callback.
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
    // startDestination must name a route the builder registers, otherwise NavHost cannot open its
    // first screen.
    NavHost(
        navController = navController,
        startDestination = "profile/viewer",
        builder = navHost,
    )
}
