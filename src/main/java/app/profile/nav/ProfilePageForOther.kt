/*
 * Builds the screen showing another user's profile, driven by a Hilt-provided view model imported
 * under the alias DeepLinkResolver. On each resume the user name is pushed into the view model,
 * whose uiState feeds the top bar's title and subtitle and, once Loaded, a lazy list of profile
 * rows framed by two text items and a create-profile card. Two shared booleans link the parts:
 * menuState expands the top bar's overflow menu and dialogState shows the report bottom sheet,
 * whose submission goes back to the view model. Report outcomes arrive on reportResult and appear
 * as snackbars, and a true isSseEnabled disables the menu entries.
 */
package app.profile.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState
import app.ui.style.StyledText as Card
import app.ui.style.TextStyleKind
import illustration.ProfileCardIllustration
import kotlinx.coroutines.launch
import app.eventdetail.titledSection
import theme.SolarTheme as AppTheme
import app.tracking2.TrackingSinks
import app.profile.nav.ProfilePageForOtherViewModel as DeepLinkResolver
import com.dallaza.android.core.model.id.ID as SocialEventId
import com.dallaza.android.core.model.id.ID as ArtistSlug
import app.profile.nav.ReportSheetContent as ReportSheetTopBar

/**
 * Navigation is left entirely to the caller's callbacks; viewModel defaults to the Hilt instance
 * of the nearest ViewModelStoreOwner.
 */
@Composable
fun ProfilePageForOther(
    userName: String?,
    trackingSinks: TrackingSinks?,
    onFollowersTapped: () -> Unit,
    onFollowingTapped: () -> Unit,
    onEventTapped: (SocialEventId) -> Unit,
    onArtistTapped: (ArtistSlug) -> Unit,
    onShowInterestedGoingEvents: () -> Unit,
    onProfileTapped: (userNamed: String) -> Unit,
    onBack: () -> Unit,
    onOpenCalendar: () -> Unit,
    onCreateProfile: () -> Unit,
    viewModel: DeepLinkResolver = hiltViewModel(),
) {
    val coroutineScope = rememberCoroutineScope()

    // Hands the user name to the view model every time the screen is resumed
    LifecycleResumeEffect(userName) {
        // A null userName is passed on as an empty string, so setUserName is called on every
        // resume even without a name.
        val userNameEntryFeeds = userName ?: ""
        val job = coroutineScope.launch {
            viewModel.setUserName(userNameEntryFeeds)
        }
        // Cancelling on pause or disposal stops a setUserName still running when the screen leaves
        // the foreground; the userName key restarts the effect when the name changes.
        onPauseOrDispose { job.cancel() }
    }

    // Strings are resolved here in composition because the coroutines that call showSnackbar
    // cannot call the composable stringResource.
    val sectionTitle = stringResource(id = R.string.event_router_elta_rio_message)
    val sectionSubtitle = stringResource(id = R.string.event_router_elta_rio_action)
    val snackbarMessage = stringResource(id = R.string.generic_error_title)
    val snackbarErrorMessage = stringResource(id = R.string.profile_page_for_other_snackbar_error_message)

    val userState by viewModel.uiState.collectAsState()

    // menuState drives the overflow menu's expansion and dialogState the report sheet's
    // visibility; remember keeps them across recompositions but not across a configuration change.
    val menuState = remember { mutableStateOf(false) }
    val dialogState = remember { mutableStateOf(false) }

    // Plain vars recomputed on every recomposition: empty until uiState is Loaded, then the
    // profile's fullName and handle.
    var feedSheetStateHeader = ""
    var feedSheetStateNote = ""

    // Binding userState to a val allows the smart cast to Loaded, which a delegated property does
    // not.
    when (val currentState = userState) {
        is DeepLinkResolver.UiState.Loaded -> {feedSheetStateHeader = currentState.profile.fullName
            feedSheetStateNote = currentState.profile.handle}
        else -> {}
    }

    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, the collector starts once and ends when the composable leaves; true shows
    // snackbarMessage, false snackbarErrorMessage, and the next result is not taken until the
    // current snackbar is dismissed.
    LaunchedEffect(Unit) {
        viewModel.reportResult.collect { success ->
            snackbarHostState.showSnackbar(if (success) snackbarMessage else snackbarErrorMessage)
        }
    }

    // Passed to the top bar, where true disables both menu entries.
    val sseEnabled by viewModel.isSseEnabled.collectAsState()

        // The top bar is always composed, while the content slot draws nothing until the state is
        // Loaded.
        Scaffold(
            topBar = {
                ProfileScaffoldContent(
                    title = feedSheetStateHeader,
                    profileSubtitle = feedSheetStateNote,
                    onBack = onBack,
                    userState = userState,
                    menuState = menuState,
                    dialogState = dialogState,
                    sseEnabled = sseEnabled,
                    viewModel = viewModel)
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
            content = {
                val currentState = userState
                if (currentState is DeepLinkResolver.UiState.Loaded) {
                    // The Scaffold's inner padding keeps the list clear of the top bar.
                    Column(modifier = Modifier.padding(it)) {
                    ProfileContent(
                        trackingSinks = trackingSinks,
                        userState = currentState,
                        onFollowersTapped = onFollowersTapped,
                        onFollowingTapped = onFollowingTapped,
                        onEventTapped = onEventTapped,
                        onArtistTapped = onArtistTapped,
                        onShowInterestedGoingEvents = onShowInterestedGoingEvents,
                        onProfileTapped = onProfileTapped,
                        topContent = { Text(text = sectionTitle) },
                        bottomContent = { Text(text = sectionSubtitle) },
                        onFollowToggled = { following ->
                            coroutineScope.launch {
                                // The snackbar is shown only after setFollowing returns; both run
                                // in the composition's scope, so leaving the screen cancels them.
                                viewModel.setFollowing(following)
                                snackbarHostState.showSnackbar(snackbarMessage)
                            }
                        },
                        onOpenCalendar = onOpenCalendar,
                        onCreateProfile = onCreateProfile)
                    }
                }
            },
        )

    // Composed after the Scaffold and drawn only while dialogState is true; it gets the handle as
    // its title, and a submission forwards the entered text and flag to submitReport, whose
    // outcome returns through reportResult.
    ProfileBottomSheet(feedSheetStateNote, dialogState) { message, checked ->
        viewModel.submitReport(message, checked)
    }
}

/**
 * Lays out the loaded profile as one lazy list: topContent, the rows added by profileItems,
 * bottomContent, then the create-profile card.
 */
@Composable
private fun ProfileContent(
    trackingSinks: TrackingSinks?,
    userState: DeepLinkResolver.UiState.Loaded,
    onFollowersTapped: () -> Unit,
    onFollowingTapped: () -> Unit,
    onEventTapped: (SocialEventId) -> Unit,
    onArtistTapped: (ArtistSlug) -> Unit,
    onShowInterestedGoingEvents: () -> Unit,
    onProfileTapped: (userNamed: String) -> Unit,
    topContent: @Composable LazyItemScope.() -> Unit,
    bottomContent: @Composable LazyItemScope.() -> Unit,
    onFollowToggled: (Boolean) -> Unit,
    onOpenCalendar: () -> Unit,
    onCreateProfile: () -> Unit,
) {
    // Keyed on the profile id, a view is tracked once per profile shown rather than on each
    // recomposition; with no trackingSinks or no profile sink nothing is tracked.
    LaunchedEffect(userState.profile.id) {
        trackingSinks?.profile?.trackProfileViewed(userState.profile.id)
    }

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // topContent and bottomContent are LazyItemScope lambdas, so each fills exactly one list
        // item.
        item { topContent() }
        profileItems(
            userState = userState,
            trackingSinks = trackingSinks,
            onFollowersTapped = onFollowersTapped,
            onFollowingTapped = onFollowingTapped,
            onEventTapped = onEventTapped,
            onArtistTapped = onArtistTapped,
            onShowInterestedGoingEvents = onShowInterestedGoingEvents,
            onProfileTapped = onProfileTapped,
            onFollowToggled = onFollowToggled,
            onOpenCalendar = onOpenCalendar,
        )
        item { bottomContent() }
        // onCreateProfile is not handed to profileItems; this card's button is its only trigger.
        item { ProfileCard(onClick = onCreateProfile) }
    }
}

/**
 * Card is StyledText under an alias, used here with the SUBTLE style to frame a heading, an
 * illustration and a button that calls onClick.
 */
@Composable
private fun ProfileCard(onClick: () -> Unit) {
    Card(
        modifier = Modifier.padding(16.dp),
        kind = TextStyleKind.SUBTLE
    ) {
        Column {
            titledSection(
                title = stringResource(id = R.string.profile_unlock_your_socials)
            )
            Spacer(modifier = Modifier.height(16.dp))
            ProfileCardIllustration()
            Spacer(modifier = Modifier.height(32.dp))
            BigButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                props = ButtonProps(
                    semantic = ButtonSemantic.Default,
                    text = stringResource(id = R.string.profile_create_socials_cta),
                    onClick = onClick
                )
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Shows the report sheet while sheetStateExtra is true; dismissing sets it to false, which removes
 * the sheet, its state and the typed reason from composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProfileBottomSheet(
    feedSheetStateHeader: String,
    sheetStateExtra: MutableState<Boolean>,
    sheetStateEmpty: (String, Boolean) -> Unit
) {
    if (sheetStateExtra.value) {
        // skipPartiallyExpanded opens the sheet at full height with no half-height stop; the state
        // is created inside the if, so each opening starts fresh.
        val sheetStates = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()
        // Kept only while the sheet is composed, so closing the sheet discards any reason typed so
        // far.
        val sheetStateDescription = remember { mutableStateOf("") }
        // The submit button is only enabled once some non-blank text was entered
        val buttonState = if (sheetStateDescription.value.trim().isNotEmpty()) ButtonState.Enabled else ButtonState.Disabled
        ModalBottomSheet(
            onDismissRequest = { sheetStateExtra.value = false },
            sheetState = sheetStates,
            containerColor = AppTheme.colors.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            content = {
                Scaffold(
                    topBar = {
                        ReportSheetTopBar(
                            title = feedSheetStateHeader,
                            scope = coroutineScope,
                            sheetState = sheetStates,
                            isSheetVisible = sheetStateExtra
                        )
                    },
                    content = {
                        ReportPaddedContent(
                            reportModel = buttonState,
                            sheetState = sheetStates,
                            scope = coroutineScope,
                            sheetVisible = sheetStateExtra,
                            reasonState = sheetStateDescription,
                            onReport = sheetStateEmpty,
                            padding = it
                        )
                    }
                )
            }
        )
    }
}

/**
 * The page's top bar: the profile's full name over its handle, the back arrow, and an overflow
 * menu (open while menuState is true) whose report entry opens the report sheet through
 * dialogState, and its block (or unblock) entry. The entries are disabled while the view model is busy
 * (sseEnabled: a follow change, a block or a report is running).
 */
@Composable
private fun ProfileScaffoldContent(
    title: String,
    profileSubtitle: String,
    onBack: () -> Unit,
    userState: DeepLinkResolver.UiState,
    menuState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    sseEnabled: Boolean,
    viewModel: DeepLinkResolver,
) {
    app.dialog.ScreenScaffold.screen(
        title = title,
        subtitle = profileSubtitle,
        onBack = onBack,
        content = {
            // The menu is offered only once the profile is loaded.
            if (userState is DeepLinkResolver.UiState.Loaded) {
                // Tapping only sets menuState; the DropdownMenu reads it, and dismissing or
                // choosing an entry sets it back to false.
                androidx.compose.material3.IconButton(onClick = { menuState.value = true }) {
                    androidx.compose.material3.Icon(
                        painter = androidx.compose.ui.res.painterResource(R.drawable.ic_expand_more),
                        contentDescription = stringResource(id = R.string.more),
                    )
                }
                androidx.compose.material3.DropdownMenu(
                    expanded = menuState.value,
                    onDismissRequest = { menuState.value = false },
                    containerColor = AppTheme.colors.surface,
                ) {
                    // Choosing report closes the menu before raising dialogState, so the menu is
                    // already shut when the sheet appears.
                    androidx.compose.material3.DropdownMenuItem(
                        text = { Text(text = stringResource(id = R.string.profile_report_title)) },
                        enabled = !sseEnabled,
                        onClick = {
                            menuState.value = false
                            dialogState.value = true
                        },
                    )
                    // Then the block entry, or the unblock entry for a profile the viewer blocked; none for one that blocked the viewer.
                    val profile = userState.profile
                    if (profile.isBlockedByViewer || !profile.hasBlockedViewer) {
                        // The click passes the negation of isBlockedByViewer: a blocked profile
                        // gets setBlocked(false), any other gets setBlocked(true), using the
                        // profile from this composition's state.
                        androidx.compose.material3.DropdownMenuItem(
                            text = {
                                Text(text = if (profile.isBlockedByViewer) stringResource(id = R.string.action_unblock_user)
                                    else stringResource(id = R.string.action_block_user, profile.fullName))
                            },
                            enabled = !sseEnabled,
                            onClick = {
                                menuState.value = false
                                viewModel.setBlocked(!profile.isBlockedByViewer)
                            },
                        )
                    }
                }
            }
        },
    )
}
