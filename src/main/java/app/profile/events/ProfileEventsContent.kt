/*
 * Chooses what the profile events screen shows from uiState: nothing while Uninitialised, an error
 * view with retry on Error, and on Success a LazyColumn of the events for the tab in pagerState.
 * The list content is an EventListBuilder kept with remember. It is rebuilt only when one of its
 * keys changes, such as a new events list or a new hasMore after paging or a tab switch.
 */
package app.profile.events

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import social.invite.ErrorContent
import androidx.compose.ui.Modifier

internal class ProfileEventsContent(
    private val viewModel: ProfileEventsViewModel,
    private val user: String,
    private val scope: CoroutineScope,
    private val profile: TrackingSinks,
    private val entryPoint: String,
    private val screenName: String,
    private val onRefresh: () -> Unit,
    private val onEventIdClick: (ID) -> Unit,
    private val uiState: State<ProfileEventsViewModel.ProfileEventsState>,
    private val pagerState: MutableIntState,
    private val snackbarHostState: SnackbarHostState,
):
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (val state = uiState.value) {
            is ProfileEventsViewModel.ProfileEventsState.Uninitialised -> {}
            is ProfileEventsViewModel.ProfileEventsState.Error -> {
                // The retry callback is an ItemActionB built from viewModel and user and
                // remembered for that pair, so recompositions of the error view reuse one
                // instance.
                val retryCallback = remember(viewModel, user) { ItemActionB(viewModel, user) }

                ErrorContent { retryCallback() }
            }
            is ProfileEventsViewModel.ProfileEventsState.Success -> {
                // Any tab index other than 0 or 1 falls back to past events, the same mapping
                // EventListBuilder uses when it requests the next page.
                val tab = pagerState.intValue
                val events = when(tab) {
                    0 -> state.attendingEvents
                    1 -> state.interestedEvents
                    else -> state.pastEvents
                }

                // A tab has more pages exactly when its next value is non-null.
                val hasMore = when(tab) {
                    0 -> state.attendingNext != null
                    1 -> state.interestedNext != null
                    else -> state.pastNext != null
                }

                // snackbarHostState and pagerState are not remember keys; the builder reads
                // pagerState.intValue itself when its paging effect runs. onRefresh becomes the
                // builder's onClick, which runs when the snackbar action is tapped.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    content = remember(
                        events,
                        scope,
                        profile,
                        entryPoint,
                        screenName,
                        onRefresh,
                        onEventIdClick,
                        hasMore,
                        viewModel,
                    ) {
                        EventListBuilder(
                            events,
                            scope,
                            profile,
                            entryPoint,
                            screenName,
                            onRefresh,
                            onEventIdClick,
                            hasMore,
                            viewModel,
                            snackbarHostState,
                            pagerState,
                        )
                    },
                )
            }
        }
    }
}
