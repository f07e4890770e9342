/*
 * Renders the draft's submit row. It derives a warning, a ticket-count caption, an attachment
 * count and an icon variant from the draft, then passes them to TextRow. The row is enabled and
 * carries the action only when issuance is allowed and an issuance method is set, or when issuance
 * is not allowed and an event type is set.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.dallaza.android.R
import com.dallaza.android.core.model.sell.Draft
import app.ui.leading.Variant
import app.ui.leading.Label
import app.eventdetail.TextRow
import app.eventdetail.TextRowStyle
import app.ui.leading.Icon

@Composable
internal fun DraftSubmitContent(draft: Draft, allowIssuance: Boolean, action: DorsaVelDraftAction?) {
    val showWarning = draft.mandatoryAttachmentsAreMissing()
    // Warnings are checked in priority order and only the first match is shown: missing
    // attachments, then missing seating, then every ticket having errors.
    val warningMessage = when {
        showWarning -> stringResource(R.string.missingAttachmentsWarning_label)
        draft.isMissingSeatingInformation() -> stringResource(R.string.missingSeatingInformationWarning_label)
        // The any() check stops an empty ticket list from matching, since 0 errors would equal 0
        // tickets.
        draft.tickets.any() && draft.ticketsWithErrors().size == draft.tickets.size -> {
            stringResource(R.string.noValidTicketsWarning_label)
        }
        else -> null
    }
    val description = if (draft.tickets.any()) {
        pluralStringResource(
            R.plurals.ticketsToSell_label,
            draft.entranceTicketsForSaleWithoutErrors().size,
            draft.entranceTicketsForSaleWithoutErrors().size
        )
    } else {
        stringResource(R.string.listTicket_label)
    }

    val attachmentsCount = draft.tickets.count { it.ticketType == Draft.DraftTicket.Type.ATTACHMENT }
    val additionalInfo = if (attachmentsCount > 0) {
        pluralStringResource(
            R.plurals.additionalFiles_label,
            attachmentsCount,
            attachmentsCount
        )
    } else {
        null
    }

    // When no warning is shown, this decides the icon variant: Success if some entrance ticket for
    // sale has no errors, and no variant otherwise.
    val allTicketsAreAttachmentOnly = draft.entranceTicketsForSaleWithoutErrors().isEmpty()

    val icon = Icon(
        reference = R.drawable.icon_add,
        variant = when {
            warningMessage != null -> Variant.Attention
            !allTicketsAreAttachmentOnly -> Variant.Success
            else -> null
        }
    )
    val listTitle = stringResource(R.string.submit_label)

    TextRow(
        icon = icon,
        label = listTitle,
        caption = description,
        additionalInfo = additionalInfo,
        trailing = warningMessage?.let { Label.Caption(it, 0) },
        style = when ((allowIssuance && draft.ticketIssuanceMethod != null) || (draft.eventType != null && !allowIssuance)) {
            // This uses the same condition as the action below. For example, allowIssuance true
            // with a null ticketIssuanceMethod gives Disabled and a null action, even if eventType
            // is set.
            true -> TextRowStyle.Enabled
            else -> TextRowStyle.Disabled
        },
        action =
        if ((allowIssuance && draft.ticketIssuanceMethod != null) || (draft.eventType != null && !allowIssuance)) {
            action
        } else {
            null
        }
    )
}
