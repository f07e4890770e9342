/*
 * Draws an event's ticket-alert card: a rounded, bordered box with a row of three ticket totals,
 * the auto-buy block rendered by the given AutoBuyEntryPoint, an alert button row for items other
 * than event-type groups, and a warning banner when notifications are off. The card keeps no state
 * of its own, and every action leaves through the callback parameters. isExpanded drives most
 * choices: it swaps the alert button between its add and manage forms and gates both the chevron
 * button and the banner. StatColumn renders each total as a value above a label.
 */
package app.event.alerts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import app.autobuy3.AutoBuyEntryPoint
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import ui.button.Button
import app.ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.ButtonWidth
import app.ui.theme.AppTheme
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType

@Composable
fun EventTicketItem(
    modifier: Modifier = Modifier,
    event: Event,
    eventType: EventType? = null,
    counts: EventTicketsCount,
    itemType: ItemType,
    isLoading: Boolean,
    isExpanded: Boolean,
    showBanner: Boolean = true,
    autoBuyExportedUi: AutoBuyEntryPoint,
    isLoggedIn: Boolean = false,
    toggleEltaRio: () -> Unit,
    onEventClick: () -> Unit = {},
    openEvleZa: () -> Unit,
    openSettings: () -> Unit,
    isCapped: Boolean,
) {
    // This is read straight from the system on each composition and not held in state, so the
    // banner reflects a settings change only once the card recomposes.
    val notificationsEnabled = NotificationManagerCompat.from(LocalContext.current)
        .areNotificationsEnabled()

    // Without the banner the top inset grows from 16 dp to 76 dp, and clip and border use the same
    // 20 dp rounded shape so the outline matches the clipped corners.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(
                top = if (showBanner) 16.dp else 76.dp,
                bottom = 12.dp,
            )
            .clip(RoundedCornerShape(20.dp))
            .border(
                BorderStroke(1.dp, AppTheme.colors.borderPrimary),
                RoundedCornerShape(20.dp),
            ),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the available total is capped, and only when isCapped is set: 150 shows as
                // "99+", 99 stays "99", and with isCapped false 150 shows as "150".
                StatColumn(
                    text = if (isCapped && counts.availableCount > 99) "99+" else "${counts.availableCount}",
                    subText = stringResource(id = R.string.available),
                )

                StatColumn(
                    text = "${counts.soldCount}",
                    subText = stringResource(id = R.string.sold),
                )

                StatColumn(
                    text = "${counts.wantedCount}",
                    subText = stringResource(id = R.string.wanted),
                )
            }

            // The auto-buy block is rendered for every item type, including event-type groups,
            // which skip the button row below.
            autoBuyExportedUi.Content(
                eventId = event.id,
                eventTypeId = eventType?.id,
                modifier = Modifier.fillMaxWidth(),
            )

            if (itemType != ItemType.EVENT_TYPE_GROUP) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.0.dp),
                ) {
                    // When expanded, this button takes weight 0.8 beside the chevron's 0.2, and
                    // when collapsed it takes weight 1 and fills the row. In either form its click
                    // goes to toggleEltaRio.
                    Button(
                        modifier = if (isExpanded) Modifier.weight(0.8f) else Modifier.weight(1f),
                        buttonState = if (isLoading) ButtonState.Loading else ButtonState.Enabled,
                        label = if (isExpanded) stringResource(id = R.string.events_alerts_manage)
                        else stringResource(id = R.string.events_alerts_add),
                        buttonWidth = if (isExpanded) ButtonWidth.Hug else ButtonWidth.Fill,
                        buttonVariant = if (isExpanded) ButtonVariant.Tertiary else ButtonVariant.PrimaryAlt,
                        icon = if (isExpanded) painterResource(id = R.drawable.ic_outline_notifications)
                        else painterResource(id = R.drawable.ic_notification),
                        onClick = { toggleEltaRio() },
                    )

                    // The chevron button is shown for events with several types and none selected,
                    // for ongoing event types, or when isLoggedIn is set
                    if (isExpanded && (event.hasMultipleEventTypes == true && eventType == null
                        || (eventType?.isOngoing == true || isLoggedIn))
                    ) Button(
                        modifier = Modifier.weight(0.2f),
                        buttonVariant = ButtonVariant.Tertiary,
                        buttonWidth = ButtonWidth.Hug,
                        icon = painterResource(id = R.drawable.chevron_forward),
                        onClick = {
                            if (eventType?.isOngoing == true) {
                                // An ongoing event type opens the event through onEventClick
                                // whatever the login state. The chevron's visibility test groups
                                // as isExpanded && ((several types && no type) || ongoing ||
                                // isLoggedIn), so on an expanded card a logged-out user still sees
                                // it for a multi-type event with no type selected.
                                onEventClick()
                            } else {
                                // users who aren't logged in go to the event page
                                if (isLoggedIn) {
                                    // Logged-in users whose type is absent or not ongoing go to
                                    // openEvleZa instead, for example a logged-in user on a
                                    // multi-type event with no type selected.
                                    openEvleZa()
                                } else {
                                    onEventClick()
                                }
                            }
                        },
                    )
                }
            }

            // The banner appears only on an expanded card whose app notifications are off, and its
            // text action calls openSettings.
            if (isExpanded && !notificationsEnabled) {
                Banner(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(
                        id = R.string.enable_notifications_title,
                    ),
                    body = stringResource(
                        id = R.string.enable_notifications_description,
                    ),
                    style = BannerStyle.Warning,
                    actionButtonItem = BannerItem.Text(
                        text = stringResource(
                            id = R.string.enable_notifications,
                        ),
                        onClick = { openSettings() },
                    ),
                )
            }
        }
    }
}

/**
 * Lays out one total as a centred value over its label, at least 90 dp wide so a short value such
 * as "0" doesn't narrow its column in the SpaceBetween row.
 */
@Composable
fun StatColumn(
    text: String,
    subText: String,
) {
    Column(
        Modifier.widthIn(min = 90.dp),
        verticalArrangement = Arrangement.spacedBy(4.0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The value uses medium primary-coloured text, while the label below uses regular weight
        // and the secondary text colour.
        Text(
            text = text,
            style = AppTheme.typography.text14medium.copy(color = AppTheme.colors.textPrimary),
        )
        Text(
            text = subText,
            style = AppTheme.typography.text14regular.copy(color = AppTheme.colors.textSecondary),
        )
    }
}
