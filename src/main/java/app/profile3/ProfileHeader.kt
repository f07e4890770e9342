/*
 * Renders the top of a social profile: an avatar, then the name with an optional verified icon.
 * Below the name it shows either the owner's management menu, when the profile is the viewer's
 * own, or a visitor's info line, follow buttons and a message bubble. After that comes a bordered
 * row with follower, following and event totals. Every total and flag is read once from
 * SocialProfile2 at the start, and the callbacks are either passed through to FollowSwitchContent
 * or bound to clicks on the count columns. Two early returns stop composition partway: one when
 * isExpanded is set, and one when there is nothing to count.
 */
package app.profile3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.GlideImage
import app.media2.MessageBubble
import app.signin.ThemeLocals
import social.SocialProfile2
import theme.SolarCompositionLocals

/**
 * `count` only controls the badge on the owner's menu button and is forwarded to the menu.
 * `onError` goes only to the follow buttons. `onManageFollow` defaults to a no-op.
 */
@Composable
fun ProfileHeader(
    profile: SocialProfile2,
    count: Int = 0,
    isExpanded: Boolean = false,
    onManageBio: () -> Unit,
    onManageFollowRequests: () -> Unit,
    onManagePrivacy: () -> Unit,
    onManageFollow: () -> Unit = {},
    onShowFollowers: () -> Unit,
    onShowFollowing: () -> Unit,
    onShowEvents: () -> Unit,
    onError: (String) -> Unit
) {
    // These privacy settings gate the events total twice: in the visibility check and in the
    // events column's clickability.
    val privacySettings = profile.privacyEvents
    val summary = profile.followerSummary

    // The two event totals are only ever summed or compared to zero. So which profile field feeds
    // which local never changes what is shown.
    val interestedEventsCount = profile.attendingEventsTotalCount
    val attendingEventsCount = profile.interestedEventsTotalCount
    val followingCount = profile.followingTotalCount
    val followerCount = profile.followersTotalCount

    val radius = SolarCompositionLocals.LocalSolarBorderRadius.current
    // `success` holds the typography set; its title style is used for the name and for all three
    // count figures.
    val success = ThemeLocals.getTypographyLocal()
    val colors = ThemeLocals.getColorsLocal()

    // The label is resolved here so it can later be added to the plain string list built for
    // visitors.
    val followingYou =
        stringResource(R.string.following_you)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // The user drawable appears while the avatar loads and again if loading fails. The
            // image is clipped to an 80dp circle.
            GlideImage(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape),
                model = profile.avatar,
                contentScale = ContentScale.Fit,
                placeholder = painterResource(id = R.drawable.user),
                error = R.drawable.user
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name is kept to one line with an ellipsis. The verified icon sits next
                    // to it in the same row.
                    Text(
                        text = profile.fullName,
                        style = success.title,
                        color = colors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    if (profile.isVerified) {
                        Icon(
                            modifier = Modifier.testTag("ProfileHeader-VerifiedIcon"),
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = null,
                            tint = colors.accent
                        )
                    }
                }
                // In this mode nothing below the name is shown
                if (isExpanded) return

                // When the viewer owns the profile, the management menu button is shown; otherwise
                // a visitor sees the info line, the follow buttons and the message bubble.
                if (profile.isViewer) {
                    // Both branches pass identical arguments, so the only difference is the badge.
                    // With a count of 3, the button is wrapped with a CountBadge(3); with 0 or a
                    // negative count, it appears bare.
                    if (count > 0) {
                        BadgedBox(
                            badge = {
                                Badge(
                                    modifier = Modifier.padding(start = 8.dp),
                                    containerColor = radius.primary,
                                    contentColor = radius.onPrimary
                                ) { CountBadge(count) }
                            }
                        ) {
                            FollowSwitchContent(
                                count, onManageBio,
                                onManageFollowRequests, onManagePrivacy,
                                onManageFollow
                            )
                        }
                    } else {
                        FollowSwitchContent(
                            count, onManageBio,
                            onManageFollowRequests, onManagePrivacy,
                            onManageFollow
                        )
                    }
                } else {
                    // The list gathers the parts of the visitor info line. For example, an account
                    // age of "A" plus a mutual follow gives "A • " followed by the following-you
                    // label. With no account age and no mutual follow, the list stays empty and no
                    // Text is drawn.
                    val arrangement = ArrayList<String>()
                    profile.accountAge?.let { arrangement.add(it) }
                    // The following-you label is added only when the follow goes both ways, not
                    // when either side follows alone.
                    if (profile.isFollowingViewer && profile.isFollowedByViewer) {
                        arrangement.add(followingYou)
                    }
                    if (arrangement.isNotEmpty()) {
                        Text(
                            text = arrangement.joinToString(" • "),
                            style = ThemeLocals.getTypographyLocal().body,
                            color = colors.textSecondary,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // UserProfile Follow Buttons
                    ProfileHeaderFollowButtons(profile, onError, null)
                    // The follower summary supplies both the bubble's message and its avatars.
                    MessageBubble(summary.message, summary.avatars)
                }
            }
        }

        // For example, with 0 interested, 2 attending and viewing allowed, showEvents is true. If
        // viewing is not allowed, it is false whatever the totals are.
        val showEvents = (interestedEventsCount != 0 || attendingEventsCount != 0)
                && privacySettings.isAllowedByViewer
        // The successfully sold count only keeps the box visible; no column in the row below
        // displays it. For example, 0 followers, 0 following, hidden events and 0 sold makes the
        // header end here.
        if (followerCount == 0 && followingCount == 0 && !showEvents && profile.successfullySoldCount == 0) {
            return
        }
        // The Box is clipped and bordered with the same 20dp rounded shape, so the border follows
        // the clipped corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .border(BorderStroke(1.dp, colors.border), RoundedCornerShape(20.dp))
                .testTag("ProfileHeader-CountsBox")
        ) {
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight of 1 with fill gives each of the three columns an equal share of the
                // row. The column responds to clicks only when there is at least one follower to
                // list.
                Column(
                    modifier = Modifier
                        .weight(1f, true)
                        .clip(RoundedCornerShape(20.dp))
                        .clickable(followerCount > 0) { onShowFollowers() },
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "$followerCount",
                        modifier = Modifier.testTag("ProfileHeader-FollowersCount"),
                        style = success.title.copy(color = colors.textPrimary)
                    )
                    Text(
                        text = stringResource(R.string.followers),
                        style = ThemeLocals.getTypographyLocal().body.copy(color = colors.textSecondary)
                    )
                }
                // This column follows the same rules as the followers column, keyed on the
                // following total and opening the following list.
                Column(
                    modifier = Modifier
                        .weight(1f, true)
                        .clip(RoundedCornerShape(20.dp))
                        .clickable(followingCount > 0) { onShowFollowing() },
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "$followingCount",
                        modifier = Modifier.testTag("ProfileHeader-FollowingCount"),
                        style = success.title.copy(color = colors.textPrimary)
                    )
                    Text(
                        text = stringResource(R.string.following),
                        style = ThemeLocals.getTypographyLocal().body.copy(color = colors.textSecondary)
                    )
                }
                // This local shadows the outer follower total within the Row. It holds the event
                // total when viewing is allowed, and 0 otherwise, and it only decides whether the
                // events column can be clicked. For example, 2 attending plus 1 interested with
                // viewing allowed gives 3, so the column is clickable; without permission it gives
                // 0, so it is not.
                @Suppress("NAME_SHADOWING") val followerCount = if (privacySettings.isAllowedByViewer) {
                    attendingEventsCount + interestedEventsCount
                } else 0
                Column(
                    modifier = Modifier
                        .weight(1f, true)
                        .clip(RoundedCornerShape(20.dp))
                        .clickable(followerCount > 0) { onShowEvents() },
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The displayed figure is the raw event sum, computed without the privacy
                    // check applied just above.
                    Text(
                        text = "${attendingEventsCount + interestedEventsCount}",
                        modifier = Modifier.testTag("ProfileHeader-EventsCount"),
                        style = success.title.copy(color = colors.textPrimary)
                    )
                    Text(
                        text = stringResource(R.string.events),
                        style = ThemeLocals.getTypographyLocal().body.copy(color = colors.textSecondary)
                    )
                }
            }
        }
    }
}
