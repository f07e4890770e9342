/*
 * Adds another user's profile to a lazy list as three items: a header, an events section and an
 * artists section. OtherProfileHeader lays out the avatar, a details line, the follow and calendar
 * buttons, and a bordered row of three ProfileCount cells. Every value comes from the Loaded
 * profile, and each tap is only forwarded to the callbacks. Following, navigation and opening
 * lists are therefore up to the caller, and each count cell can be tapped only while its enabled
 * flag holds.
 */
package app.profile.nav

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.screen.ArtistsSection
import app.compose.screen.EventsSection
import app.image.GlideImageComposables.GlideImage
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import social.SocialProfile
import theme.SolarTheme
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.button.SmallButton

/**
 * The body of another user's profile page ([ProfilePageForOther]), in this order: a header with the
 * avatar, the follow and calendar buttons and the followers / following / events counts, then the
 * profile's events section and its artists section. The interested and artist-follow buttons of
 * the sections save their change themselves; the page takes no further action on them.
 */
internal fun LazyListScope.profileItems(
    userState: ProfilePageForOtherViewModel.UiState.Loaded,
    trackingSinks: TrackingSinks?,
    onFollowersTapped: () -> Unit,
    onFollowingTapped: () -> Unit,
    onEventTapped: (ID) -> Unit,
    onArtistTapped: (ID) -> Unit,
    onShowInterestedGoingEvents: () -> Unit,
    onProfileTapped: (userNamed: String) -> Unit,
    onFollowToggled: (Boolean) -> Unit,
    onOpenCalendar: () -> Unit,
) {
    // The profile is read once, and each item lambda captures this same value.
    val profile = userState.profile
    // The header comes first, so it sits above both sections in the list.
    item {
        OtherProfileHeader(
            profile = profile,
            onFollowersTapped = onFollowersTapped,
            onFollowingTapped = onFollowingTapped,
            onShowInterestedGoingEvents = onShowInterestedGoingEvents,
            onFollowToggled = onFollowToggled,
            onOpenCalendar = onOpenCalendar,
        )
    }
    // Each section is its own list item below the header, with events placed before artists.
    item { EventsSection.showEvents(profile, onEventTapped) { _, _, _ -> } }
    item { ArtistsSection.showArtists(profile, onArtistTapped) { _, _, _ -> } }
}

@Composable
private fun OtherProfileHeader(
    profile: SocialProfile,
    onFollowersTapped: () -> Unit,
    onFollowingTapped: () -> Unit,
    onShowInterestedGoingEvents: () -> Unit,
    onFollowToggled: (Boolean) -> Unit,
    onOpenCalendar: () -> Unit,
) {
    // Colors and typography come from the theme's composition locals, so the header follows
    // whichever theme is current.
    val colors = SolarTheme.getColorsLocal()
    val typography = SolarTheme.getTypographyLocal()
    // The events count can be opened only when the profile lets the viewer see its events.
    val eventsCount = profile.interestedEventsTotalCount + profile.attendingEventsTotalCount
    // For example, 3 interested plus 2 attending events give 5, which is openable only if the
    // viewer may see the profile's events. A count of 0 is never openable, whatever the privacy
    // setting.
    val eventsOpenable = eventsCount > 0 && profile.privacyEvents.isAllowedByViewer
    // Used only when the profile follows the viewer, as the second part of the details line.
    val followingYou = stringResource(R.string.following_you)
    // The avatar row and the counts row are stacked with 16dp between them.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The user drawable shows while the avatar loads and stays if the load fails.
            GlideImage(
                model = profile.avatar,
                modifier = Modifier.size(80.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
                loadingPlaceholder = R.drawable.user,
                errorPlaceholder = R.drawable.user,
            )
            // The details line and the buttons sit to the right of the avatar, 8dp apart.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Account age and the following-you label, joined with " • "; nothing when both are
                // missing.
                val details = listOfNotNull(profile.accountAge, followingYou.takeIf { profile.isFollowingViewer })
                // For example, an account age of "2 years" plus the following-you label reads "2
                // years • Following you". With only one of the two, no separator appears.
                if (details.isNotEmpty()) {
                    Text(text = details.joinToString(" • "), style = typography.body, color = colors.textSecondary)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A tap asks for the opposite of the current follow state.
                    SmallButton(
                        props = ButtonProps(
                            weight = if (profile.isFollowedByViewer) ButtonVariant.Secondary else ButtonVariant.Primary,
                            text = stringResource(if (profile.isFollowedByViewer) R.string.following else R.string.follow),
                            onClick = { onFollowToggled(!profile.isFollowedByViewer) },
                        ),
                    )
                    // The calendar button always uses the Secondary style and passes
                    // onOpenCalendar on unchanged.
                    SmallButton(
                        props = ButtonProps(
                            weight = ButtonVariant.Secondary,
                            text = stringResource(R.string.title_friends_event_calendar),
                            leadingIconPainter = painterResource(R.drawable.ic_calendar),
                            onClick = onOpenCalendar,
                        ),
                    )
                }
            }
        }
        // The row is clipped and bordered with the same 20dp rounded shape, so its outline and
        // content share one outline.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .border(BorderStroke(1.dp, colors.border), RoundedCornerShape(20.dp))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The followers cell can be tapped only when at least one follower exists, and the
            // following cell below works the same way.
            ProfileCount(profile.followersTotalCount, stringResource(R.string.followers), profile.followersTotalCount > 0, onFollowersTapped)
            ProfileCount(profile.followingTotalCount, stringResource(R.string.following), profile.followingTotalCount > 0, onFollowingTapped)
            // The events cell uses eventsOpenable, so privacy can block it even when the count is
            // above zero.
            ProfileCount(eventsCount, stringResource(R.string.events), eventsOpenable, onShowInterestedGoingEvents)
        }
    }
}

/**
 * The RowScope receiver provides weight, which lets each cell take a share of the row.
 */
@Composable
private fun RowScope.ProfileCount(count: Int, label: String, enabled: Boolean, onClick: () -> Unit) {
    val colors = SolarTheme.getColorsLocal()
    val typography = SolarTheme.getTypographyLocal()
    // weight(1f) gives each of the three cells one third of the row. Clipping comes before
    // clickable, so the ripple stays inside the rounded shape, and enabled = false turns off both
    // the click and the ripple.
    Column(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(20.dp))
            .clickable(enabled = enabled, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The count is printed as a bare integer with no grouping, so 1200 shows as "1200".
        Text(text = "$count", style = typography.title, color = colors.textPrimary)
        Text(text = label, style = typography.body, color = colors.textSecondary)
    }
}
