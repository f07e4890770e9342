/*
 * Builds the options sheet for one event. It puts a single ItemCard on top and, below it, an
 * optional warning Banner. The card gets its tag, date and location labels, primary button,
 * context-menu items and RSVP content from the event's status, theming tags and venue, and from
 * which URLs OptionsMenuParameters holds. Callbacks from EventOptions reach both the menu and the
 * RSVP row, so a share press runs the same handler from either place. OptionsMenuItem relies on
 * being placed inside a Row, which is how RsvpButtons lays out its four actions.
 */
package app.event.alerts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import app.cover.CoverContent
import app.cover.CoverContextMenuItem
import app.cover.CoverImage
import app.cover.CoverMetaItem
import app.cover.CoverMetaItemStyle
import app.cover.CoverTag
import app.cover.CoverType
import app.cover.ItemCard
import app.eventtickets.EventStatus
import app.eventtickets.RsvpStatus
import app.eventtype.EventTypeViewModel.OptionsMenuParameters
import app.theming.ThemingTag
import app.ui.LocalSolarColorScheme
import app.ui.LocalSolarTypography
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import ui.button.ButtonProps
import app.ui.date.rememberDateFormatter
import com.dallaza.android.R
import com.dallaza.android.core.model.event.Event

/**
 * The sheet holds no state of its own. rsvpStatus comes from the caller and is passed on to
 * RsvpButtons, so the highlighted RSVP choice only changes when the caller recomposes with a new
 * value.
 */
@Composable
fun EventOptionsSheet(
    event: Event,
    rsvpStatus: RsvpStatus?,
    optionsMenuBuildParameters: OptionsMenuParameters,
    eventOptions: EventOptions,
    warningOptions: WarningOptions,
    onFacebookPageSelected: () -> Unit,
    onReportSelected: () -> Unit,
    onSell: () -> Unit,
    onBack: () -> Unit,
) {
    // Destructuring takes the first two components of WarningOptions. The theme, button text and
    // button callback are read by name further down.
    val (warningTitle, warningMessage) = warningOptions
    val formatter = rememberDateFormatter()

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        ItemCard(
            status = CoverType.EVENT,
            image = CoverImage.Image2(event.imageUrl),
            title = event.title,
            tag = if (event.themingTags.any { it.type == ThemingTag.Type.ADE }) {
                // The ADE label appears when any theming tag has type ADE. Otherwise the card gets
                // no tag.
                CoverTag(stringResource(R.string.hippy_splash_ade_event_label).uppercase())
            } else {
                null
            },
            metaItems = listOf(
                CoverMetaItem(
                    style = CoverMetaItemStyle.DATE,
                    iconId = R.drawable.ic_calendar,
                    label = if (event.hasOngoingEventType == true) {
                        // hasOngoingEventType is nullable, so both null and false fall through to
                        // the formatted date range. The location item after this drops a missing
                        // venue or city name, and it becomes an empty string when both are
                        // missing.
                        stringResource(R.string.event_info_ongoing_office_hours)
                    } else {
                        formatter.formatRelative(
                            startDate = event.dateInfo.startDate,
                            endDate = event.dateInfo.endDate,
                            isStartTimeUnknown = event.dateInfo.isStartTimeUnknown,
                        )
                    },
                ),
                CoverMetaItem(
                    style = CoverMetaItemStyle.DEFAULT,
                    iconId = R.drawable.ic_location,
                    label = listOfNotNull(
                        event.venue?.name,
                        event.venue?.city?.name,
                    ).joinToString(", "),
                ),
            ),
            button = if (event.status != EventStatus.EXPIRED) {
                // The sell button is shown for every status except EXPIRED.
                ButtonProps(
                    text = stringResource(R.string.hippy_splash_back_event_btn_label).toUpperCase(Locale.current),
                    onClick = onSell,
                )
            } else {
                null
            },
            menuItems = listOfNotNull(
                optionsMenuBuildParameters.sharingUrl?.let {
                    // The URL only decides whether the item is shown. The item's onClick is
                    // onShareEventPress, and the URL value itself is not passed. The Facebook item
                    // below works the same way.
                    CoverContextMenuItem(
                        label = stringResource(R.string.common_share_title),
                        onClick = eventOptions.onShareEventPress,
                    )
                },
                optionsMenuBuildParameters.facebookPageUrl?.let {
                    CoverContextMenuItem(
                        label = stringResource(R.string.import_bottom_sheet_button_facebook),
                        onClick = onFacebookPageSelected,
                    )
                },
                if (event.status == EventStatus.ACTIVE) {
                    CoverContextMenuItem(
                        label = stringResource(R.string.event_options_menu_footer_report),
                        onClick = onReportSelected,
                    )
                } else {
                    null
                },
            ),
            content = if (event.status != EventStatus.EXPIRED) {
                // The RSVP row is hidden for EXPIRED events, the same rule as the button above.
                CoverContent.Custom {
                    RsvpButtons(
                        event = event,
                        rsvpStatus = rsvpStatus,
                        eventOptions = eventOptions,
                    )
                }
            } else {
                null
            },
            onBack = onBack,
        )

        if (warningTitle != null || warningMessage != null) {
            // With both texts set, the title and message are shown separately. With only a
            // message, that message becomes the title and the message slot gets null through
            // takeUnless. For example, title null and message "Sold out" gives title "Sold out"
            // and message null.
            Banner(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                title = warningTitle ?: warningMessage ?: "",
                message = warningMessage.takeUnless { warningTitle == null },
                theme = warningOptions.warningTheme,
                linkItem = warningOptions.warningButtonText?.let {
                    // Without button text the banner gets BannerItem.Empty, not a null link.
                    BannerItem.Text(
                        label = it,
                        onClick = warningOptions.onWarningButtonPress,
                    )
                } ?: BannerItem.Empty,
            )
        }
    }
}

/**
 * Being a RowScope extension is what allows weight(1f), so each item takes an equal share of the
 * row's width. Four items in RsvpButtons each take a quarter, minus the 16dp gaps.
 */
@Composable
fun RowScope.OptionsMenuItem(
    text: String,
    icon: Int,
    color: Color = LocalSolarColorScheme.current.iconPrimary,
    onClick: () -> Unit,
) {
    // The remembered interaction source lasts across recompositions. The unbounded ripple uses the
    // same color as the icon and the label.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, color = color),
                onClick = onClick,
            ),
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = color,
            modifier = Modifier.size(24.dp),
        )
        // Labels wrap to at most two lines, then end in an ellipsis, and keep the tint of the
        // item.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalSolarTypography.current.body15SemiBold.copy(color = color),
        )
    }
}

/**
 * Two RSVP toggles and two action items. An RSVP item turns primary-colored with a filled icon
 * only when rsvpStatus matches it, and stays iconPrimary when rsvpStatus is null.
 */
@Composable
fun RsvpButtons(
    event: Event,
    rsvpStatus: RsvpStatus?,
    eventOptions: EventOptions,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
    ) {
        // Each press passes the target status, the current status and the event. Tapping
        // Interested while already Interested sends (Interested, Interested, event), and
        // changeRsvpStatus decides what that means.
        OptionsMenuItem(
            text = stringResource(R.string.common_event_is_interested),
            icon = if (rsvpStatus == RsvpStatus.Interested) {
                R.drawable.ic_star_filled
            } else {
                R.drawable.ic_star_outline
            },
            color = if (rsvpStatus == RsvpStatus.Interested) {
                LocalSolarColorScheme.current.primary
            } else {
                LocalSolarColorScheme.current.iconPrimary
            },
            onClick = { eventOptions.changeRsvpStatus(RsvpStatus.Interested, rsvpStatus, event) },
        )
        OptionsMenuItem(
            text = stringResource(R.string.common_event_is_going),
            icon = if (rsvpStatus == RsvpStatus.Going) R.drawable.ic_check_filled_24 else R.drawable.ic_check,
            color = if (rsvpStatus == RsvpStatus.Going) {
                LocalSolarColorScheme.current.primary
            } else {
                LocalSolarColorScheme.current.iconPrimary
            },
            onClick = { eventOptions.changeRsvpStatus(RsvpStatus.Going, rsvpStatus, event) },
        )
        // This item shows the invite label and share icon but calls onEventDetailsPress.
        OptionsMenuItem(
            text = stringResource(R.string.hippy_art_added_event_sheet_invite_btn_label),
            icon = R.drawable.ic_share,
            onClick = eventOptions.onEventDetailsPress,
        )
        // This calls the same onShareEventPress as the card's share menu item, but it is shown
        // whether or not a sharing URL exists.
        OptionsMenuItem(
            text = stringResource(R.string.common_share_title),
            icon = R.drawable.ic_arrow_right_margin,
            onClick = eventOptions.onShareEventPress,
        )
    }
}
