/*
 * Builds the composable pieces of a ticket listing screen: a two-column summary block, a stack of
 * ticket detail rows, a selectable seat card, a member row, a quantity stepper and status cards
 * with a single action. The functions take their strings, drawables and callbacks from the caller
 * and pass them to shared row, card, stepper and status components, with colours and typography
 * read from AppTheme or the Local composition locals. Selection, counts and clicks are hoisted to
 * the caller through callbacks. The only local state is the description's alternate-text toggle.
 * showPrimaryCard and showDefaultCard both reuse showActionCard and differ only in the arguments
 * they pass.
 */
package app.listing.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.city.entity.applyAlpha
import app.eventdetail.TextRow
import app.ticket.listing2.ListingSeatState
import ui.button.ButtonProps
import app.ui.button.stepper
import app.ui.card.Card
import app.ui.leading.IconSpec
import app.ui.leading.IconTint
import app.ui.leading.Variant
import app.ui.status.ButtonActions
import app.ui.status.StatusStyle
import app.ui.status.Visual
import app.ui.status.renderStatusWithDefaults
import app.ui.style.LocalColors
import app.ui.style.LocalTypography
import app.ui.theme.AppTheme
import com.dallaza.android.core.model.TicketStatus

/**
 * Lays out a weighted left column holding primary, primaryMeta and secondary, and an end-aligned
 * right column holding secondaryMeta above a fixed transfers label. The left column takes weight
 * 1f, so the right column keeps only the width its own text needs.
 */
@Composable
fun showTwoLineInfo(
    modifier: Modifier,
    primary: String,
    primaryMeta: String,
    secondary: String?,
    secondaryMeta: String?
) {
    val typography = AppTheme.typography
    val colors = AppTheme.colors
    // Padding is chained after the caller's modifier, so anything the caller sets, such as a
    // background, wraps outside the 16dp padding.
    Row(
        modifier = modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = primary,
                style = typography.bodyEmphasised
            )
            Text(
                text = primaryMeta,
                style = typography.body
            )
            // A null secondary still emits an empty Text, so the left column keeps the same number
            // of children and the same 4dp gaps either way.
            Text(
                text = secondary ?: "",
                style = typography.smallBody,
                color = colors.textColor
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // A null secondaryMeta likewise renders as an empty Text, and the transfers label
            // below it is still shown.
            Text(
                text = secondaryMeta ?: "",
                style = typography.bodyEmphasised
            )
            Text(
                text = stringResource(R.string.label_transfers),
                modifier = Modifier.padding(top = 4.dp),
                style =
                    AppTheme
                        .typography
                        .smallBody
                        .copy(color = AppTheme.colors.textColor)
            )
        }
    }
}
/**
 * Emits its rows with no container of its own, in a fixed order: dates, description, attachments,
 * secure swap, purchase with optional benefits, then original price. They go straight into
 * whatever layout calls this function. Every row except secure swap appears only when its string
 * is non-empty or its callback is non-null.
 */
@Composable
fun showTicketDetails(
    dateRange: String?,
    originalPrice: String?,
    description: String?,
    alternateDescription: String?,
    secureSwap: Boolean,
    onAttachmentsClick: (() -> Unit)?,
    onSecureSwapClick: () -> Unit,
    onPurchaseClick: (() -> Unit)?,
    onDescriptionClick: () -> Unit,
    showBenefits: Boolean,
    isEventImported: Boolean
) {
    // Plain remember with no key keeps the toggle across recompositions but does not reset it when
    // description changes. It is also lost once this function leaves the composition.
    val showAlternate = remember { mutableStateOf(false) }

    // Both a null and an empty dateRange skip the dates row.
    dateRange
        ?.takeIf { it.isNotEmpty() }
        ?.let { date ->
            TextRow(
                modifier = Modifier.testTag("DatesRow"),
                variant = Variant.Icon(R.drawable.ic_calendar),
                label = stringResource(R.string.event_dates),
                title = date
            )
        }

    // takeIf runs on the nullable String, so both null and "" drop through ?.let and no
    // description row is drawn.
    description
        .takeIf { !it.isNullOrEmpty() }
        ?.let { desc ->
            val title =
                if (showAlternate.value) {
                    "\"$alternateDescription\""
                } else {
                    "\"$desc\""
                }
            // Switches between the description and its alternate text
            val iconSpec =
                alternateDescription
                    ?.let {
                        // The arrow points up while the alternate text is shown and down while the
                        // original is shown.
                        val icon =
                            if (showAlternate.value) {
                                R.drawable.ic_arrow_up
                            } else {
                                R.drawable.ic_arrow_down
                            }
                        // The toggle icon exists only when alternateDescription is non-null;
                        // without it the row has no iconSpec and cannot switch.
                        IconSpec.Clickable(icon) {
                            // onDescriptionClick fires on every tap in both directions, before the
                            // flag flips.
                            onDescriptionClick()
                            showAlternate.value = !showAlternate.value
                        }
                    }
            TextRow(
                modifier = Modifier.fillMaxWidth().testTag("DescriptionRow"),
                variant = Variant.Icon(R.drawable.ic_ticket),
                label = stringResource(R.string.description),
                title = title,
                iconSpec = iconSpec
            )
        }

    // The attachments row is drawn only when a click handler is supplied; the row's action simply
    // invokes it.
    onAttachmentsClick?.let {
        TextRow(
            modifier = Modifier.testTag("AttachmentsRow"),
            variant = Variant.Icon(R.drawable.ic_attachment),
            title = stringResource(R.string.attachments),
            iconSpec = IconSpec.Action(onClick = { it() })
        )
    }
    // Always drawn. The one secureSwap flag picks the icon, the title and the subtitle together,
    // so the three always agree.
    TextRow(
        modifier = Modifier.testTag("SecureSwapRow"),
        variant =
            Variant.Icon(
                if (secureSwap) R.drawable.success else R.drawable.info,
                tint = IconTint.Unspecified
            ),
        title =
            if (secureSwap) {
                stringResource(R.string.safe_swap)
            } else {
                stringResource(R.string.unsafe_swap)
            },
        subtitle =
            if (secureSwap) {
                stringResource(R.string.safe_swap_description)
            } else {
                stringResource(R.string.unsafe_swap_description)
            },
        iconSpec = IconSpec.Action(onClick = { onSecureSwapClick() })
    )
    // The purchase row appears only with a handler. The benefits row is nested inside it, so
    // showBenefits has no effect when onPurchaseClick is null.
    onPurchaseClick?.let {
        TextRow(
            variant = Variant.Icon(R.drawable.ic_wallet),
            title = stringResource(R.string.what_bought),
            subtitle = stringResource(R.string.what_bought_description),
            iconSpec = IconSpec.Action(onClick = it)
        )
        if (showBenefits) {
            TextRow(
                variant = Variant.Icon(R.drawable.ic_ticket_stub),
                title = stringResource(R.string.benefits),
                subtitle = stringResource(R.string.benefits_description)
            )
        }
    }
    // The price row is hidden when the label is null or empty, and also for imported events even
    // if a price is present.
    originalPrice
        ?.takeIf { it.isNotEmpty() && !isEventImported }
        ?.let { priceLabel ->
            TextRow(
                modifier = Modifier.testTag("OriginalPriceRow"),
                variant = Variant.Icon(R.drawable.ic_money),
                title = priceLabel
            )
        }
}
@Composable
fun showActionRow(
    modifier: Modifier = Modifier,
    labelText: String,
    count: Int,
    onClick: () -> Unit
) {
    // Passes count, labelText and onClick to ListingCardContent in that order, which differs from
    // this function's parameter order.
    Card(modifier = modifier) {
        ListingCardContent(count, labelText, onClick)
    }
}
/**
 * Renders one seat as a full-width row that can be toggled only while seat.enabled is true. A
 * disabled seat has its icon and text drawn at 0.5 alpha; the selected background and the trailing
 * status box are not faded.
 */
@Composable
fun showTicketCard(seat: ListingSeatState, onToggle: (Boolean) -> Unit) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    val alpha = if (seat.enabled) 1f else 0.5f
    val toggleModifier =
        if (seat.enabled) {
            // toggleable comes first in the chain, so the touch area covers the whole row,
            // including the background and the 16dp padding.
            Modifier.toggleable(seat.checked, onValueChange = { onToggle(it) })
        } else {
            Modifier
        }
    // The checked colour depends only on seat.checked, so a disabled but checked seat still shows
    // the selected surface.
    val backgroundColor =
        if (seat.checked) {
            colors.selectedSurface
        } else {
            Color.Transparent
        }
    Row(
        modifier =
            toggleModifier
                .fillMaxWidth()
                .background(backgroundColor, RectangleShape)
                .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.size(40.dp).applyAlpha(alpha), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.ic_ticket_grey),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.iconColor
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 2.dp)
                .applyAlpha(alpha),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Keeps only non-empty fields, in the order entrance, section, row, seat. For example,
            // a seat with only section "B" and seat "12" yields two label/value pairs.
            val rows = listOfNotNull(
                seat.entrance.takeIf { it.isNotEmpty() }?.let {
                    stringResource(R.string.entrance) to it
                },
                seat.section.takeIf { it.isNotEmpty() }?.let {
                    stringResource(R.string.section) to it
                },
                seat.row.takeIf { it.isNotEmpty() }?.let {
                    stringResource(R.string.row) to it
                },
                seat.seat.takeIf { it.isNotEmpty() }?.let {
                    stringResource(R.string.seat) to it
                }
            )
            rows.forEach { (label, value) ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = label,
                        modifier = Modifier.weight(1f).alignByBaseline(),
                        style = typography.smallBodyEmphasised.copy(color = colors.textColor)
                    )
                    Text(text = value, modifier = Modifier.weight(1f).alignByBaseline(), style = typography.smallBody)
                }
            }
        }
        Box {
            // A non-available status is shown as its enum name lowercased with the first letter
            // capitalised, so a constant named RESERVED would read Reserved. Only AVAILABLE seats
            // get the details content.
            if (seat.status != TicketStatus.AVAILABLE) {
                Text(
                    text =
                        seat
                            .status
                            .name
                            .lowercase()
                            .replaceFirstChar { char ->
                                char.titlecase()
                            },
                    style = typography.tinyBody.copy(color = colors.textColor)
                )
            } else {
                // Lets the trailing controls be smaller than the minimum touch target
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    ListingDetailsContent(seat)
                }
            }
        }
    }
}
/**
 * Shows an avatar row whose subtitle is the pluralised member count when count is positive, and
 * the description otherwise. The optional invite button is added only when onInvite is given.
 */
@Composable
fun showInfoRow(
    imageUrl: String,
    name: String,
    count: Int,
    description: String?,
    onClick: () -> Unit,
    onInvite: (() -> Unit)?
) {
    // The description is used only when count is zero or negative, so a negative count is treated
    // the same as an empty group.
    val media = description.takeIf { count <= 0 }
    // With no onInvite, actions stays null rather than becoming an empty list.
    val actions = onInvite?.let {
        listOf(
            ButtonProps(label = stringResource(R.string.invite), onClick = { it() })
        )
    }
    TextRow(
        variant = Variant.Avatar(imageUrl),
        title = name,
        subtitle =
            if (count > 0) {
                pluralStringResource(R.plurals.member, count, count)
            } else {
                media
            },
        actions = actions,
        onClick = onClick
    )
}
@Composable
fun showChipSection(
    modifier: Modifier = Modifier,
    value: Int,
    max: Int,
    onAdd: (Int) -> Unit
) {
    // The stepper is bounded from 1 to max. onAdd receives whatever new value the stepper reports,
    // not a step amount.
    stepper(
        modifier =
            modifier
                .padding(2.dp)
                .background(LocalColors.current.surface, RectangleShape)
        ,
        value = value,
        onValueChange = { onAdd(it) },
        minValue = 1,
        maxValue = max
    )
}
/**
 * The default arguments call stringResource, which works because the function is Composable. With
 * all defaults it shows a network-error card whose single primary button is labelled retry.
 */
@Composable
fun showActionCard(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int = R.drawable.ic_cancel,
    title: String = stringResource(R.string.network_error),
    subtitle: String? = stringResource(R.string.network_retry),
    actionTitle: String = stringResource(R.string.retry),
    onActionClick: () -> Unit
) {
    // The 16dp padding is appended after the caller's modifier, so it sits inside any size or
    // background the caller sets.
    Card(modifier = modifier.padding(16.dp)) {
        renderStatusWithDefaults(
            style = StatusStyle.Default,
            visual = Visual.Icon(iconId),
            title = title,
            subtitle = subtitle,
            actions = ButtonActions.Primary(ButtonProps(label = actionTitle, onClick = onActionClick))
        )
    }
}
@Composable
fun showPrimaryCard(actionClick: () -> Unit) {
    // Overrides only the icon and the title. It keeps the network_retry subtitle and the default
    // retry button label.
    showActionCard(
        iconId = R.drawable.ic_event,
        title = stringResource(R.string.event_action),
        subtitle = stringResource(R.string.network_retry),
        onActionClick = actionClick
    )
}
@Composable
fun showDefaultCard(actionClick: () -> Unit) {
    // Uses every default, giving the plain network-error card with the caller's retry handler.
    showActionCard(onActionClick = actionClick)
}
