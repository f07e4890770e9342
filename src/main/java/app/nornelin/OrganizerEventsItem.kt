package app.nornelin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.follow.FollowTarget
import app.nornelin.OrganizerEntityViewModel.ViewState.Loaded

@Composable
internal fun OrganizerEventsItem(
    followTarget: FollowTarget,
    state: Loaded,
    onEventClick: (String) -> Unit
) {
    // Content is scoped to this organizer brand's id; event clicks pass a String, not an
    // TallaLorInfo.
    followTarget.Content(
        Modifier.fillMaxWidth(),
        FollowTarget.Source.Organizer(state.organizerBrand.id),
        onEventClick
    )
}
