/*
 * Shows event favorites either as a scrolling list or, when there is nothing to list, as a
 * centered empty state. The list has up to two titled sections, interested profiles first and
 * attending profiles second. Each section is one header item followed by one follow-profile card
 * per profile, read by index from the EventFavorites2 lists. Card clicks reach onItemClick through
 * remembered per-index actions, and the empty-state button calls onPrimaryClick.
 */
package app.favorites2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.ui2.CardStyle
import app.eventdetail.titledSection
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import social.EventFavorites2
import social.invite.FollowButtonState
import social.invite.FollowSocialProfileButton
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonVariant

@Composable
fun EventFavoritesContent(
    padding: PaddingValues,
    sections: EventFavorites2,
    onItemClick: (String) -> Unit,
    onPrimaryClick: () -> Unit
) {
    // Either non-empty list is enough to show the list. For example, 0 interested and 3 attending
    // still renders the LazyColumn, but with only the attending section.
    val hasContent = sections.profilesInterested.isNotEmpty() || sections.profileAttending.isNotEmpty()

    if (hasContent) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Skipping an empty list also drops its header, so no section title appears with zero
            // cards under it.
            if (sections.profilesInterested.isNotEmpty()) {
                item {
                    // The header takes its number from totalInterestedCount, a separate field, and
                    // not from the size of profilesInterested.
                    titledSection(
                        title = stringResource(
                            app.resources.com.tixbase.android.R.string.event_favorites_interested,
                            sections.totalInterestedCount
                        )
                    )
                }
                // Cards are addressed by index into the same sections value captured here, so the
                // profile and the click action always refer to the same list position.
                items(sections.profilesInterested.size) { index ->
                    val cardStyle = CardStyle.SmallCardStyle()
                    FollowSocialProfileButton(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        profile = sections.profilesInterested[index],
                        cardStyle = cardStyle,
                        onCardClick = remember(onItemClick, sections, index) {
                            // The action is remembered per card and is rebuilt only when
                            // onItemClick, sections or index changes, so recomposition reuses the
                            // same callback instance.
                            TicketItemClickAction(onItemClick, sections, index)
                        },
                        buttonState = FollowButtonState.Follow
                    )
                }
            }

            // This section has the same shape as the interested one and is emitted after it, so
            // attending profiles always follow interested ones in the list.
            if (sections.profileAttending.isNotEmpty()) {
                item {
                    titledSection(
                        title = stringResource(
                            app.resources.com.tixbase.android.R.string.event_favorites_attending,
                            sections.totalAttendingCount
                        )
                    )
                }
                // Each attending card also gets its own remembered action, keyed on onItemClick,
                // sections and index. Its header count comes from totalAttendingCount.
                items(sections.profileAttending.size) { index ->
                    val cardStyle = CardStyle.SmallCardStyle()
                    FollowSocialProfileButton(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        profile = sections.profileAttending[index],
                        cardStyle = cardStyle,
                        onCardClick = remember(onItemClick, sections, index) {
                            TicketItemLongClickAction(onItemClick, sections, index)
                        },
                        buttonState = FollowButtonState.Follow
                    )
                }
            }
        }
    } else {
        // This branch runs only when both lists are empty. The Box fills the available size to
        // center the status view, and the padding parameter is not applied here.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The only action offered is a primary button with the browse label, which hands
            // control back to the caller through onPrimaryClick.
            StatusView.renderStatusWithDefaults(
                statusView = Visual.Icon(app.resources.com.tixbase.android.R.drawable.ticks),
                title = stringResource(app.resources.com.tixbase.android.R.string.empty_profile_favorites_title),
                subtitle = stringResource(app.resources.com.tixbase.android.R.string.empty_profile_favorites_desc),
                primaryAction = ButtonActions.Primary(
                    button = ButtonProps(
                        semantic = ButtonSemantic.Default,
                        label = stringResource(app.resources.com.tixbase.android.R.string.main_tab_browse),
                        variant = ButtonVariant.Primary,
                        onClick = onPrimaryClick
                    )
                )
            )
        }
    }
}
