/*
 * Draws the owner's side of a shared ticket. SharingContent keeps two pieces of remembered UI
 * state, whether the ticket view is open and whether the stop-sharing dialog is showing, and uses
 * them to choose what to draw. It draws either the ticket preview, SharingScreen for an accepted
 * share, or SharingActions for a pending one. Those two screens only flip the state flags through
 * their callbacks. The real stop action reaches the caller only after the dialog is confirmed.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ticket.TicketActions
import app.ticket.TicketState
import app.ticket.TicketOptions
import app.ticket.preview.PreviewSource
import app.ticket.preview.showTicketPreview
import app.ui.status.ButtonActions
import app.ui.status.Visual
import app.ui.status.StatusView
import com.dallaza.android.core.model.id.ID
import ui.button.ButtonProps
import ui.button.ButtonSemantic

/**
 * Shows the friend's avatar and a title formatted with the friend's name, plus a view button and a
 * destructive stop button.
 */
@Composable
fun SharingScreen(
    friendsName: String,
    avatarUrl: String?,
    onViewTicket: () -> Unit,
    onStopSharing: () -> Unit
) {
    BackgroundBox {
        StatusView(
            modifier = Modifier.padding(24.dp),
            visual = Visual.Avatar(avatarUrl = avatarUrl),
            title = stringResource(R.string.mobile_android_ticket_shared_friend, friendsName),
            subtitle = stringResource(id = R.string.mobile_android_ticket_shared_subtitle),
            buttonConfig = ButtonActions.Primary(
                primaryButton = ButtonProps(
                    text = stringResource(id = R.string.mycc_ticketcta_view),
                    onClick = onViewTicket
                ),
                secondaryButton = ButtonProps(
                    semantic = ButtonSemantic.Destructive,
                    text = stringResource(id = R.string.mobile_android_stop),
                    onClick = onStopSharing
                )
            )
        )
    }
}

/**
 * Only the dialog's confirm button calls onStopSharing, passing ticket.id. Every other button just
 * changes local state.
 */
@Composable
fun SharingContent(
    ticket: TicketState.OwnShared,
    onStopSharing: (id: ID) -> Unit,
    actions: TicketActions
) {
    val friendName = ticket.friendName

    // Both flags start false on first composition and are kept by remember across recompositions,
    // so the first screen drawn is SharingScreen or SharingActions.
    var viewTicket by remember { mutableStateOf(false) }
    var showDialog by remember { mutableStateOf(false) }

    // The dialog is drawn in addition to whichever content follows, so it can appear over either
    // the preview or the status screen.
    if (showDialog) {
        val title = stringResource(id = R.string.mobile_android_stop_ticket_share)
        // With a friend name such as "Sam", the message is formatted with it. With a null name it
        // falls back to the generic message about friends.
        val message = friendName?.let {
            stringResource(R.string.mobile_android_stop_ticket_message, friendName)
        } ?: stringResource(id = R.string.mobile_android_stop_ticket_message_friends)

        // Confirm stops the share, then hides the dialog. Cancel and dismiss only hide it, leaving
        // the share in place.
        AlertDialog(
            title = title,
            message = message,
            primaryButton = ButtonProps(
                semantic = ButtonSemantic.Destructive,
                text = stringResource(id = R.string.mobile_android_stop),
                onClick = {
                    onStopSharing(ticket.id)
                    showDialog = false
                }
            ),
            secondaryButton = ButtonProps(
                text = stringResource(id = R.string.cancel),
                onClick = { showDialog = false }
            ),
            onDismiss = { showDialog = false }
        )
    }
    if (viewTicket) {
        // The back action clears viewTicket, which returns to the status screen on the next
        // recomposition.
        BackTopAppBar(
            onNavigationClick = { viewTicket = false }
        )

        val ticketSource = when {
            // A barcode source needs both value and type. If either is null, for example a value
            // with no type, the PDF preview file is used instead.
            ticket.barcodeValue != null && ticket.barcodeType != null -> PreviewSource.Barcode(
                value = ticket.barcodeValue,
                type = ticket.barcodeType
            )
            else -> PreviewSource.PdfFile(ticket.previewFileName)
        }

        // The ticket is shown without the option to share it again
        val shareableOptions = TicketOptions(
            isShareable = false,
            isSellable = ticket.options.isSellable,
            isImported = ticket.options.isImported
        )

        // The ticket's own properties are shown, but with the rebuilt options above, which keep
        // sellable and imported and force shareable off.
        showTicketPreview(
            ticketSource = ticketSource,
            properties = ticket.properties,
            options = shareableOptions,
            actions = actions
        )
    } else {
        // An accepted share shows the friend-specific screen. A share not yet accepted shows the
        // generic icon screen.
        if (ticket.isAccepted) {
            if (friendName != null) {
                SharingScreen(
                    friendsName = friendName,
                    avatarUrl = ticket.friendAvatar,
                    onViewTicket = { viewTicket = true },
                    onStopSharing = { showDialog = true }
                )
            } else {
                throw NullPointerException()
            }
        } else {
            // Here the buttons only set flags. Viewing opens the preview branch, and stopping
            // opens the confirmation dialog.
            SharingActions(
                onViewTicket = { viewTicket = true },
                onStopSharing = { showDialog = true }
            )
        }
    }
}

/**
 * Same layout as SharingScreen but with a fixed event icon and a generic title, since no friend is
 * shown.
 */
@Composable
fun SharingActions(onViewTicket: () -> Unit, onStopSharing: () -> Unit) {
    BackgroundBox {
        StatusView(
            modifier = Modifier.padding(24.dp),
            visual = Visual.Icon(iconRes = R.drawable.ic_event_black_24dp),
            title = stringResource(id = R.string.mobile_android_ticket_shared_title),
            subtitle = stringResource(id = R.string.mobile_android_ticket_shared_subtitle),
            buttonConfig = ButtonActions.Primary(
                primaryButton = ButtonProps(
                    text = stringResource(id = R.string.mycc_ticketcta_view),
                    onClick = onViewTicket
                ),
                secondaryButton = ButtonProps(
                    semantic = ButtonSemantic.Destructive,
                    text = stringResource(id = R.string.mobile_android_stop),
                    onClick = onStopSharing
                )
            )
        )
    }
}
