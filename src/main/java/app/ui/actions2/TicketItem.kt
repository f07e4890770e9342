/*
 * Draws one ticket as an organizer section: a row with an icon, title, subtitle, status label and
 * an optional checkbox, then action buttons beneath it. The ticket's type state sets the subtitle.
 * Its file display state sets the icon, the status label and, for attachments, the title. Its list
 * of SellAction values decides whether the row and checkbox react and which buttons are built.
 * Taps go to the DraftTicketRowActions handler, either directly or through callable action objects
 * built from the handler and the ticket state.
 */
package app.ui.actions2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonVariant
import ui.checkbox.Checkbox
import app.ui4.BadgeColor as IconColor
import app.compose.actions.IdCallbackAction
import app.compose.actions.MultiCaseAction
import app.ui.leading.showActionRows
import app.ui.leading.Label
import app.ui.leading.Variant
import app.eventdetail.TextRow
import app.braredor.OrganizerSection
import sell.SellAction

/**
 * Renders a single ticket item row with checkbox and action buttons.
 *
 * @param ticketState The data for the ticket item.
 * @param handler Callback handler for the ticket's actions.
 */
@Composable
fun TicketItem(
    ticketState: TicketState,
    handler: DraftTicketRowActions,
) = OrganizerSection {

    // Each lambda builds a new action object only when it is called. A button branch below calls
    // its lambda while building that button, so callbacks that are never used create nothing.
    val onConfirmCallback = { ConfirmCallbackAction(handler, ticketState) }
    val onCancelCallback = { CancelCallbackAction(handler, ticketState) }
    val onDismissCallback = { DismissCallbackAction(handler, ticketState) }
    val onCompleteCallback = { CompleteCallbackAction(handler, ticketState) }
    val onMultiCaseCallback = { MultiCaseAction(2, handler, ticketState) }
    val onIdCallback = { IdCallbackAction(1, handler, ticketState) }

    val actions = ticketState.actions
    val ticketId = ticketState.id
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val fileDisplayState = ticketState.display
        val typeState = ticketState.typeState
        // The row click uses the same precedence as the checkbox. For MarkNotForSale, however, it
        // calls the handler directly instead of going through BooleanResultHandler. When neither
        // action is listed, the click is disabled.
        Row(
            modifier = Modifier.clickable(
                enabled = actions.contains(SellAction.MarkForSale) || actions.contains(SellAction.MarkNotForSale),
                // MarkForSale wins when both actions are listed.
                onClick = {
                    if (actions.contains(SellAction.MarkForSale)) {
                        handler.onMarkForSale(ticketId)
                    } else if (actions.contains(SellAction.MarkNotForSale)) {
                        handler.onMarkNotForSale(ticketId)
                    }
                },
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            val primaryText = ticketState.label
            // Weight 1 gives the text all the width that the optional checkbox leaves in the row.
            val weightElement = Modifier.weight(1.0f)
            // The when is exhaustive over the sealed TicketTypeState, so the value is never null
            // despite its type, and any new subtype needs a case here. For Attachment(3),
            // sell_ticket_entrance is formatted with 3 first, and that text becomes the argument
            // of sell_ticket_attachment_title.
            var secondaryText: String? = when (typeState) {
                is TicketTypeState.Entrance -> stringResource(
                    R.string.sell_ticket_entrance,
                    typeState.entranceTicketNumber,
                )
                is TicketTypeState.Attachment -> stringResource(
                    R.string.sell_ticket_attachment_title,
                    stringResource(
                        R.string.sell_ticket_entrance,
                        typeState.attachedToTicketNumber,
                    ),
                )
            }
            // Attachment files show a fixed attachment title. Otherwise the ticket label is used,
            // and a null label reaches TextRow as an empty string.
            val primaryTextString = if (fileDisplayState is DraftFileState.Attachment) {
                stringResource(R.string.sell_ticket_attachment)
            } else {
                primaryText
            }
            // Loading and Empty share the loading subtitle, and Done always shows the not-for-sale
            // overline. An Attachment shows that overline only when forSale is false and has no
            // label otherwise. Error shows a caption from the string resource the error carries.
            val statusLabel = when (fileDisplayState) {
                DraftFileState.Loading -> Label.Subtitle(
                    stringResource(
                        R.string.sell_ticket_loading,
                    ),
                )
                is DraftFileState.Attachment -> if (!fileDisplayState.forSale) {
                    Label.Overline(stringResource(R.string.sell_not_for_sale))
                } else {
                    null
                }
                DraftFileState.Done -> Label.Overline(stringResource(R.string.sell_not_for_sale))
                DraftFileState.Empty -> Label.Subtitle(
                    stringResource(R.string.sell_ticket_loading),
                )
                is DraftFileState.Error -> Label.Caption(stringResource(fileDisplayState.error))
            }
            // Every state except Attachment uses the small check icon and differs only in colour;
            // Attachment uses a paperclip.
            val leadingIcon = when (fileDisplayState) {
                DraftFileState.Loading -> Variant.StylisedIcon(R.drawable.ic_check_small, IconColor.SUCCESS)
                is DraftFileState.Attachment -> Variant.StylisedIcon(
                    R.drawable.ic_generic_paperclip,
                    IconColor.INACTIVE,
                )
                DraftFileState.Done -> Variant.StylisedIcon(R.drawable.ic_check_small, IconColor.INACTIVE)
                DraftFileState.Empty -> Variant.StylisedIcon(R.drawable.ic_check_small, IconColor.SUN)
                is DraftFileState.Error -> Variant.StylisedIcon(R.drawable.ic_check_small, IconColor.FAILURE)
            }
            TextRow(
                modifier = weightElement,
                leading = leadingIcon,
                title = primaryTextString.orEmpty(),
                subtitle = secondaryText,
                label = statusLabel,
            )
            // MarkForSale is checked first and wins when both actions are present. In that branch
            // the checkbox is drawn unchecked and enabled, so tapping it marks the ticket for sale.
            // If neither action is present, no checkbox is drawn.
            if (actions.contains(SellAction.MarkForSale)) {
                // Both checkbox branches use the same tag, so for an ID whose raw value is 42, a
                // test finds "Ticket_42_checkbox" whether the box is checked or not.
                val tag = "Ticket_" + ticketId.raw + "_checkbox"
                val modifier = Modifier.testTag(tag)
                // The checked value follows from which action is listed, not from stored state: a
                // ticket offering MarkForSale is always shown unchecked.
                val checkedValue = false
                val enabledValue = true
                // Either value marks the ticket for sale.
                val onCheckedChangeValue: (Boolean) -> Unit = { handler.onMarkForSale(ticketId) }
                Checkbox(
                    modifier = modifier,
                    checked = checkedValue,
                    enabled = enabledValue,
                    onCheckedChange = onCheckedChangeValue,
                )
            } else if (actions.contains(SellAction.MarkNotForSale)) {
                val tag = "Ticket_" + ticketId.raw + "_checkbox"
                val modifier = Modifier.testTag(tag)
                val checkedValue = true
                val enabledValue = true
                // The adapter passes the value the checkbox reports to a BooleanResultHandler
                // built from the handler and ticket state. It then drops that result so the lambda
                // fits Checkbox's (Boolean) -> Unit.
                val onCheckedChangeValue = BooleanResultHandler(handler, ticketState).let { h -> { checked: Boolean -> h.invoke(checked); Unit } }
                Checkbox(
                    modifier = modifier,
                    checked = checkedValue,
                    enabled = enabledValue,
                    onCheckedChange = onCheckedChangeValue,
                )
            }
        }
        // The 72dp start inset, larger than the 16dp end and bottom insets, indents the buttons
        // relative to the row above.
        val paddingModifier = Modifier
            .padding(
                start = 72.dp,
                end = 16.dp,
                bottom = 16.dp,
            )
        // Buttons are chosen by each action's enum ordinal, so reordering SellAction changes which
        // button an action gets. Ordinals 2 to 7 map to buttons; any other ordinal yields null,
        // which mapNotNull drops. The result keeps the actions' order, repeats a button for a
        // duplicated action, and is empty for an empty action list.
        actions.mapNotNull { action ->
            action.ordinal.let { orderIndex ->
                when (orderIndex) {
                    // Ordinals 2 and 4 are the only PrimaryAlt buttons; 3, 5, 6 and 7 use
                    // Tertiary. Every button uses the default semantic.
                    2 -> {
                        val semantic = ButtonSemantic.Default
                        val variant = ButtonVariant.PrimaryAlt
                        val buttonText = stringResource(R.string.sell_confirm_third_party)
                        // The callback lambda runs here, during composition, so each composition
                        // of this button creates a fresh ConfirmCallbackAction; the click only
                        // invokes that object.
                        val onClickCallback = onConfirmCallback()
                        val onClick: () -> Unit = { onClickCallback.invoke() }
                        ButtonProps(
                            semantic = semantic,
                            weight = variant,
                            text = buttonText,
                            onClick = onClick,
                        )
                    }
                    3 -> {
                        val semantic = ButtonSemantic.Default
                        val variant = ButtonVariant.Tertiary
                        val buttonText = stringResource(R.string.sell_no_transferred)
                        val onClickCallback = onCancelCallback()
                        val onClick: () -> Unit = { onClickCallback.invoke() }
                        ButtonProps(
                            semantic = semantic,
                            weight = variant,
                            text = buttonText,
                            onClick = onClick,
                        )
                    }
                    4 -> {
                        val semantic = ButtonSemantic.Default
                        val variant = ButtonVariant.PrimaryAlt
                        val buttonText = stringResource(R.string.sell_confirmed_transferred)
                        val onClickCallback = onDismissCallback()
                        val onClick: () -> Unit = { onClickCallback.invoke() }
                        ButtonProps(
                            semantic = semantic,
                            weight = variant,
                            text = buttonText,
                            onClick = onClick,
                        )
                    }
                    5 -> {
                        val semantic = ButtonSemantic.Default
                        val variant = ButtonVariant.Tertiary
                        val buttonText = stringResource(R.string.sell_upload_another_copy)
                        // MultiCaseAction is built here from the handler and ticket state, so its
                        // click acts on this ticket.
                        val onClickCallback = onMultiCaseCallback()
                        val onClick: () -> Unit = { onClickCallback.invoke() }
                        ButtonProps(
                            semantic = semantic,
                            weight = variant,
                            text = buttonText,
                            onClick = onClick,
                        )
                    }
                    6 -> {
                        val semantic = ButtonSemantic.Default
                        val variant = ButtonVariant.Tertiary
                        val buttonText = stringResource(R.string.sell_select_id)
                        val onClickCallback = onIdCallback()
                        val onClick: () -> Unit = { onClickCallback.invoke() }
                        ButtonProps(
                            semantic = semantic,
                            weight = variant,
                            text = buttonText,
                            onClick = onClick,
                        )
                    }
                    // Ordinal 7 is the highest one mapped; larger ordinals fall through to else
                    // and show no button.
                    7 -> {
                        val semantic = ButtonSemantic.Default
                        val variant = ButtonVariant.Tertiary
                        val buttonText = stringResource(R.string.sell_upload_pdfs)
                        val onClickCallback = onCompleteCallback()
                        val onClick: () -> Unit = { onClickCallback.invoke() }
                        ButtonProps(
                            semantic = semantic,
                            weight = variant,
                            text = buttonText,
                            onClick = onClick,
                        )
                    }
                    else -> null
                }
            }
        }.let {
            // The filtered list is passed in a single call together with the shared padding, even
            // when it is empty.
            val buttonsModifier = paddingModifier
            val buttonList = it
            showActionRows(
                modifier = buttonsModifier,
                actions = buttonList,
            )
        }
    }
}
