/*
 * Hosts the create-profile screen. It collects the view model's state and one-off events, shows
 * the form once the state is Loaded, and turns events into navigation or a snackbar.
 * CreateProfileForm owns the editable name, which the username field writes and the submit button
 * reads, so the button reacts to typing without a round trip through the view model.
 */
package app.ui.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.autobuy.list.SnackbarHostStateFactory
import app.dialog.ScreenScaffold
import app.dialog.SnackbarSamples
import app.tracking2.TrackingSinks
import app.ui.profile.CreateProfileViewModel
import app.ui.profile.CreateProfileViewModel.CreationState
import social.SocialProfileTileInfo as SocialProfileTileInfo2

@Composable
fun CreateProfileScreen(
    navigator: TrackingSinks?,
    onCreated: (String) -> Unit,
    onProfileTapped: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: CreateProfileViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // Remembered so the same host survives recomposition and keeps any snackbar that is being
    // shown.
    val snackbarHostState = remember { SnackbarHostStateFactory.create() }
    // These strings are resolved here because the event collector below runs outside composition
    // and cannot call stringResource.
    val failedMsg = stringResource(R.string.common_error_something_went_wrong)
    val fallbackName = stringResource(R.string.account)

    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves. showSnackbar suspends, so the next event is not handled until the current
    // snackbar is dismissed.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is CreateProfileViewModel.Event.Created -> onCreated(event.username)
                is CreateProfileViewModel.Event.Failed -> snackbarHostState.showSnackbar(
                    message = event.message.ifBlank { failedMsg },
                    actionLabel = fallbackName,
                    duration = SnackbarDuration.Short,
                )
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(R.string.create_profile_title),
                onBack = onBack,
            )
        },
        snackbarHost = { SnackbarSamples.snackbarHost(snackbarHostState) },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Any state other than Loaded draws nothing inside the scaffold.
            when (val s = state) {
                is CreateProfileViewModel.ViewState2.Loaded -> {
                    // onSubmit is remembered per view model, so the form gets a stable lambda
                    // across recompositions.
                    CreateProfileForm(
                        navigator = navigator,
                        username = s.username,
                        creationState = s.creationState,
                        followSuggestions = s.followSuggestions,
                        onProfileTapped = onProfileTapped,
                        onSubmit = remember(viewModel) { { name: String -> viewModel.createProfile(name) } },
                    )
                }
                else -> Unit
            }
        }
    }
}

@Composable
fun CreateProfileForm(
    navigator: TrackingSinks?,
    username: String?,
    creationState: CreationState,
    followSuggestions: List<SocialProfileTileInfo2>,
    onProfileTapped: (String) -> Unit,
    onSubmit: (String) -> Unit,
) {
    // Keyed on username, so when the loaded username changes the field resets to it and discards
    // edits. A null username starts the field empty.
    val nameState = remember(username) { mutableStateOf(username ?: "") }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Username field, submit button and follow suggestions, one item each
        item { with(CreateProfileUsernameItem(nameState)) { Content() } }
        item { with(CreateProfileButtonItem(creationState, onSubmit, nameState)) { Content() } }
        item { with(CreateProfileFollowSuggestionsItem(followSuggestions, navigator)) { Content() } }
    }
}
