/*
 * Builds the rows of the listing's additional-info screen as composables that each turn payout,
 * price or ticket-status data into one TextRow, picking its texts, labels, icons and trailing
 * buttons from that data. Every function here is stateless: it reads its parameters, resolves
 * string resources during composition and hands click callbacks straight to TextRow. Toggles such
 * as showDetails must therefore be held and flipped by the caller. The private rows can only be
 * used from within this file, while PayoutRow and TicketStatusRow are public.
 */
package editlisting

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import ui.button.ButtonVariant
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.payouts.Payout
import com.dallaza.android.core.model.pricing.ListingPriceBreakdown
import com.dallaza.android.core.model.pricing.ListingPriceDistribution
import app.dateformat.DateFormatter
import app.eventdetail.TextRow
import app.ui.leading.IconSpec
import app.ui.leading.Label
import app.ui.leading.Variant
import status.StatusColor

/**
 * Shows an editable field with a fixed headline, the field text as supporting text and an optional
 * state icon on the right.
 */
@Composable
private fun InfoRow(
    subtitle: String?,
    value: String?,
    showIcon: Boolean,
    onClick: () -> Unit,
    filled: Boolean
) {
    // When either part is missing or the subtitle is empty, only one part is shown: subtitle
    // first, then value, then the unknown-seller text. For example, subtitle "" with value "A"
    // gives "", because an empty subtitle is still not null.
    val fieldText = if (subtitle.isNullOrEmpty() || value == null) {
        subtitle ?: value ?: stringResource(R.string.ticket_seller_unknown)
    } else {
        // Both parts are present here, so the value goes on the first line and the subtitle on the
        // second.
        value + "\n" + subtitle
    }
    // There is no trailing icon unless showIcon is set; filled then picks the plain icon,
    // otherwise the checkmark drawable is used.
    val icon: IconSpec? = if (!showIcon) null else if (filled) IconSpec.Plain else IconSpec.Resource(
        R.drawable.ic_checkmark_36, null
    )
    TextRow(
        leadingIcon = Variant.Icon(R.drawable.ic_pencil_24),
        headline = stringResource(R.string.add_info_headline),
        supporting = fieldText,
        trailingIcon = icon,
        onClick = onClick
    )
}

/**
 * Shows a payout's total price and a status line whose wording depends on the payout state.
 */
@Composable
fun PayoutRow(
    payout: Payout,
    dateFormatter: DateFormatter,
    onClick: () -> Unit
) {
    val resource = payout.state
    val formattedPrice = payout.totalPrice.format()
    // A missing arrival date becomes an empty string, so the formats that take a date still
    // receive an argument.
    val arrivalDateString =
        payout.predictedArrivalDate?.let { dateFormatter.formatDateTime(true, it, false, false) } ?: ""
    // Each listed state picks a label kind and a format; any other state falls through to an empty
    // headline label.
    val supportingLabel = when (resource) {
        Payout.State.CONFIRMED -> Label.Success(stringResource(R.string.payout_top_arrival, formattedPrice, arrivalDateString))
        Payout.State.FAILED -> Label.Warning(stringResource(R.string.payout_top_failed, formattedPrice))
        Payout.State.IN_PROGRESS -> Label.Accent(stringResource(R.string.payout_top_in_progress, formattedPrice))
        Payout.State.PAID -> Label.Headline(stringResource(R.string.payout_top_paid, formattedPrice, arrivalDateString))
        Payout.State.SCHEDULED -> Label.Headline(stringResource(R.string.payout_top_scheduled, formattedPrice, arrivalDateString))
        else -> Label.Headline("", 0)
    }
    // Only the label's text reaches the row, so the label kind chosen above does not style it.
    // When the text has no "- " separator, the fallback argument of substringAfter keeps the whole
    // text.
    TextRow(
        leadingIcon = Variant.Icon(R.drawable.ic_payout_24),
        headline = stringResource(R.string.payout_label_top),
        supporting = payout.totalPrice.format(),
        // Status text after the first "- " separator
        subtitle = supportingLabel.text.substringAfter("- ", supportingLabel.text),
        onClick = onClick
    )
}

/**
 * Shows either the final seller price or the subtotal, and the trailing icon reflects whether the
 * breakdown is expanded.
 */
@Composable
private fun PriceRow(
    finalPrice: Boolean,
    distribution: ListingPriceDistribution,
    breakdown: ListingPriceBreakdown,
    canShowPriceBreakdown: Boolean,
    onToggleDetails: () -> Unit,
    showDetails: Boolean
) {
    // Either lookup may return null, and each null amount is shown as an empty string.
    val subtotal = breakdown.get(ListingPriceBreakdown.Type.Subtotal)
    val sellerReceives = distribution.get(ListingPriceDistribution.Type.SellerReceives)
    val trailingIcon = if (!canShowPriceBreakdown) null else if (showDetails) IconSpec.Plain else IconSpec.Resource(
        R.drawable.ic_checkmark_36, null
    )
    // A final price wraps the seller-receives amount in a sentence; otherwise the bare subtotal
    // amount is shown.
    val supporting = if (finalPrice) {
        stringResource(R.string.field_sell_price_supporting, sellerReceives?.amount?.format() ?: "")
    } else {
        subtotal?.amount?.format() ?: ""
    }
    val table = if (finalPrice) stringResource(R.string.ticket_seller_split_final) else stringResource(R.string.ticket_seller_split)
    val supporting2 = sellerReceives?.amount?.format() ?: ""
    val travelMention = stringResource(R.string.ticket_price_travel_mention, supporting2)
    // The travel mention is always resolved, but it only becomes the subtitle for a non-final
    // price.
    val subtitle = if (!finalPrice) travelMention else null
    TextRow(
        leadingIcon = Variant.Icon(R.drawable.ic_info_24),
        headline = table,
        supporting = supporting,
        subtitle = subtitle,
        trailingIcon = trailingIcon,
        onClick = onToggleDetails
    )
}

/**
 * Shows a ticket's validation state; a live ticket overrides the status for the icon and the label
 * and adds a help button.
 */
@Composable
fun TicketStatusRow(
    status: ListingTicket.Status,
    failedMessage: String?,
    ticketNumber: String,
    live: Boolean,
    onTapped: (() -> Unit)?,
    onHowToTransferClick: () -> Unit
) {
    val iconVariant = when {
        live -> Variant.StylisedIcon(R.drawable.ic_stamp_24_2, StatusColor.WARNING)
        else -> when (status) {
            ListingTicket.Status.INVALID -> Variant.StylisedIcon(R.drawable.ic_stamp_24_2, StatusColor.INACTIVE)
            ListingTicket.Status.UNKNOWN -> Variant.StylisedIcon(R.drawable.ic_stamp_24_2, StatusColor.WARNING)
            ListingTicket.Status.VALID -> Variant.StylisedIcon(R.drawable.ic_stamp_24_2, StatusColor.SUCCESS)
            ListingTicket.Status.VALIDATED -> Variant.StylisedIcon(R.drawable.ic_stamp_24_2, StatusColor.WARNING)
            ListingTicket.Status.AWAITING_APPROVAL -> Variant.StylisedIcon(R.drawable.ic_stamp_24_2, StatusColor.INFO)
        }
    }
    // With a failure message, the reference text moves into the headline and the message becomes
    // the supporting text. Without one, there is no headline and the reference text is the
    // supporting text.
    val ticketStatusHeadline = if (failedMessage != null) {
        stringResource(R.string.ticketing_unavailable_with_reference_mention, ticketNumber)
    } else null
    val supporting = if (failedMessage == null)
        stringResource(R.string.ticketing_unavailable_with_reference_mention, ticketNumber)
    else failedMessage
    val overline = if (live) {
        Label.Warning(stringResource(R.string.ticket_live_warning))
    } else {
        when (status) {
            ListingTicket.Status.INVALID -> Label.Headline(stringResource(R.string.ticket_status_invalid_message))
            ListingTicket.Status.UNKNOWN -> Label.Warning(stringResource(R.string.generic_error))
            ListingTicket.Status.VALID -> Label.Success(stringResource(R.string.ticket_status_unknown))
            ListingTicket.Status.VALIDATED -> Label.Warning(stringResource(R.string.ticket_status_validated))
            ListingTicket.Status.AWAITING_APPROVAL -> Label.Info(stringResource(R.string.ticket_status_transferred_short))
        }
    }
    // The help button exists only for live tickets and forwards to onHowToTransferClick.
    val buttons = if (!live) null else listOf(
        ButtonProps(
            text = stringResource(R.string.ticket_live_help_cta),
            onClick = { onHowToTransferClick() }
        )
    )
    TextRow(
        leadingIcon = iconVariant,
        headline = ticketStatusHeadline,
        supporting = supporting,
        supportingHighlight = overline,
        trailingButtons = buttons,
        onClick = onTapped
    )
}

/**
 * The caller passes an already resolved string as the supporting text. The row has no click of its
 * own; only its secondary button calls onCancelTapped.
 */
@Composable
private fun SecondaryActionButton(stringRes: String, onCancelTapped: () -> Unit) {
    TextRow(
        leadingIcon = Variant.Icon(R.drawable.ic_ticket_unavailable_24),
        headline = stringResource(R.string.ticketing_unavailable_short),
        supporting = stringRes,
        trailingButtons = listOf(
            ButtonProps(
                variant = ButtonVariant.Secondary,
                text = stringResource(R.string.discard_untransferred),
                onClick = { onCancelTapped() }
            )
        )
    )
}
