/*
 * Renders one row per artist from the bulk-follow state, each with an avatar, the name, a
 * pluralised count of upcoming events and a small follow button. All rows sit in the one lazy item
 * that calls this, and a null state renders no rows.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding2.OnboardingStepSpotifyViewModel.BulkFollowState
import app.ui.leading.Variant
import app.eventdetail.TextRow
import androidx.compose.ui.res.pluralStringResource as getQuantityStringResource
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions
import androidx.compose.ui.res.stringResource as getStringResource

@Composable
fun LazyItemScope.ArtistListItems(
    stepState: BulkFollowState.Artists?,
    viewModel: OnboardingStepSpotifyViewModel
) {
    (stepState?.artists ?: emptyList()).forEach { artist ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the text take whatever width is left after the button and the two
            // 16dp spacers.
            TextRow(
                modifier = Modifier.weight(1f),
                leading = Variant.Avatar(artist.avatarUrl),
                title = artist.name,
                subtitle = getQuantityStringResource(
                    R.plurals.onboarding_event_items_list,
                    artist.numberOfUpcomingEvents,
                    artist.numberOfUpcomingEvents
                )
            )

            Spacer(Modifier.width(16.dp))

            SmallButtonWithOptions(
                state = if ((stepState?.isLoadingBulkAction ?: false)) ButtonState.Disabled else ButtonState.Enabled,
                variant = if (artist.isFollowedByUser) ButtonVariant.Tertiary else ButtonVariant.PrimaryAlt,
                text = getStringResource(
                    if (artist.isFollowedByUser) R.string.follow_button_state_following
                    else R.string.follow_button_state_unfollowed
                ),
                onClick = { viewModel.artistFollowChanged(artist) },
            )

            Spacer(Modifier.width(16.dp))
        }
    }
}
